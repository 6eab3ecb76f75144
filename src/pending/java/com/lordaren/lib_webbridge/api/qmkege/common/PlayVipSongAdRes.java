package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class PlayVipSongAdRes extends BaseResponse {

    /**
     * Boxed with no default, so unboxing it before assignment throws NullPointerException.
     */
    public Boolean isReward;
}
