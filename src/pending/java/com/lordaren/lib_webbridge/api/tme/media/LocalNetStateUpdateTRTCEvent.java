package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class LocalNetStateUpdateTRTCEvent extends BaseResponse {
    /**
     * No default, so net is null rather than 0 when unset.
     */
    public Long net;
}
