/*
 * This request for getPayParam carries the aid string parsed from the page's JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import web.bridge.CallbackNameHolder;

public class GetPayParamReq extends CallbackNameHolder {
    public String aid;

}
