package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * duration starts at 0, so an unset value reads as 0, not null.
 */
public class OcrGetMidiDuraionRsp extends BaseResponse {
    public Long duration = 0L;


}
