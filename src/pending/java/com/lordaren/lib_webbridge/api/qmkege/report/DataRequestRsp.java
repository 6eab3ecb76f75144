package com.lordaren.lib_webbridge.api.qmkege.report;

import web.bridge.BaseResponse;

/**
 * Reply to dataRequest. code starts at 0 and ends up inside data, apart from the outer reply code.
 */
public class DataRequestRsp extends BaseResponse {
    public Long code = 0L;
    public String msg;

    public DataRequestRsp() {
    }
}
