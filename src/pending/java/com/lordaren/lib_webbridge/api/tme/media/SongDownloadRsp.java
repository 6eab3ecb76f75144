package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SongDownloadRsp extends BaseResponse {
    public Long state;

    /**
     * Starts at 0, while state stays null until set.
     */
    public Long progress = 0L;

    public String songMid;
}
