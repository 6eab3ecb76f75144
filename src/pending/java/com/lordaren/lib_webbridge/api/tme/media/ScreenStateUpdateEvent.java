package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class ScreenStateUpdateEvent extends BaseResponse {
    /**
     * No initializer, so state stays null until it is set.
     */
    public Long state;
}
