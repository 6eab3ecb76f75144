package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OcrMicSongSeekReq extends BaseResponse {
    /**
     * seekTs starts at 0 rather than null when not supplied.
     */
    public Long seekTs = 0L;


}
