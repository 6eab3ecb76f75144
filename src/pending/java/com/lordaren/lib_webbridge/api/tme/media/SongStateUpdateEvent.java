package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SongStateUpdateEvent extends BaseResponse {
    /**
     * No default, so state is null until assigned.
     */
    public Long state;
}
