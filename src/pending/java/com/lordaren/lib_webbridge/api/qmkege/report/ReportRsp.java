package com.lordaren.lib_webbridge.api.qmkege.report;

import web.bridge.BaseResponse;

/**
 * Reply to reportDiscard. Only msg is defined, and it is sent to the page under data.
 */
public class ReportRsp extends BaseResponse {
    public String msg;

    public ReportRsp() {
    }
}
