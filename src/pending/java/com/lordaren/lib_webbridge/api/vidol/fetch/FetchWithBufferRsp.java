package com.lordaren.lib_webbridge.api.vidol.fetch;

import web.bridge.BaseResponse;

/**
 * Serialized whole into the data field of FetchPlugin's success reply.
 */
public class FetchWithBufferRsp extends BaseResponse {
    public Long endTime = 0L;
    public String msg;
    public String responseBuffer;
    public Long startTime = 0L;
    public Long totalTime = 0L;
    public Long requestTime = 0L;
    public Long code = 0L;
    public Long subcode = 0L;
}
