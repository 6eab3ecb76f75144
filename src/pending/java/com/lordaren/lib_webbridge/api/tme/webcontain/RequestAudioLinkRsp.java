package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class RequestAudioLinkRsp extends BaseResponse {
    /**
     * Stays 0L unless the handler sets another code.
     */
    public Long code = 0L;
}
