package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SendMikeIdRsp extends BaseResponse {
    /**
     * state starts at 0L, so it is non-null unless overwritten.
     */
    public Long state =  0L;
}
