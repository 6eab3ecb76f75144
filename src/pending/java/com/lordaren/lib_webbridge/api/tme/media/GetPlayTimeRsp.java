package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class GetPlayTimeRsp extends BaseResponse {
    /**
     * Starts at 0L until a play time is filled in.
     */
    public Long timestamp = 0L;
}
