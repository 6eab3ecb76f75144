/*
 * This request for openH5PayPage carries the url string parsed from the page's JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import web.bridge.CallbackNameHolder;

public class OpenH5PayPageReq extends CallbackNameHolder {
    public String url;

}
