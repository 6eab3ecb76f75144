package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SongSeekPositionEvent extends BaseResponse {
    /**
     * Starts at 0 in a new instance.
     */
    public Long timestamp = 0L;
}
