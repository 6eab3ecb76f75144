package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OpenBeautyFilterRsp extends BaseResponse {
    /**
     * Defaults to 0, so res is never null unless assigned.
     */
    public Long res = 0L;
}
