package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * This is the event payload for the tone state. tone starts at 0.
 */
public class ToneStateUpdateEvent extends BaseResponse {

    /**
     * 音效
     */
    public Long tone = 0L;
}
