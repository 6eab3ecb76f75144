/*
 * Request payload holding a key and a raw JSON string, plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import web.bridge.CallbackNameHolder;

public class VipPayReportReq extends CallbackNameHolder {
    public String key;
    public String jsonStr;
}
