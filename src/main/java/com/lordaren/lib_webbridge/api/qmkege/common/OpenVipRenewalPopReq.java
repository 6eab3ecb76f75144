/*
 * Request carrying one pageType string beside the callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenVipRenewalPopReq extends CallbackNameHolder {

    public String pageType;
}
