package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class MediaAccreditRsp extends BaseResponse {
    /**
     * Starts at 0L until res is set.
     */
    public Long res = 0L;
}
