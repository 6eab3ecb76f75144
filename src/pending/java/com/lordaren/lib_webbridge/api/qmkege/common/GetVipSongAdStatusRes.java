package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class GetVipSongAdStatusRes extends BaseResponse {

    public Long lastTimestamp = 0L;
    /**
     * Boxed with no default, so unboxing it before assignment throws NullPointerException.
     */
    public Boolean enableFreeSong;
}
