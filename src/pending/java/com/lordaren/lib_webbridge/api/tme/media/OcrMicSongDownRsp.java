package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OcrMicSongDownRsp extends BaseResponse {
    /**
     * progress starts at 0, while state and songMid stay null unless set.
     */
    public Long progress = 0L;
    public Long state;
    public String songMid;


}
