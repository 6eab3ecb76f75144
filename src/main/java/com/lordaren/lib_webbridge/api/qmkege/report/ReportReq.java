/*
 * reportDiscard request: a key plus free-form data of any JSON shape.
 */
package com.lordaren.lib_webbridge.api.qmkege.report;

import web.bridge.CallbackNameHolder;

public class ReportReq extends CallbackNameHolder {
    public String key;
    public Object data;

    public ReportReq() {
    }
}
