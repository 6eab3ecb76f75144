package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class GetSingModeRsp extends BaseResponse {
    /**
     * Null rather than false when the response leaves it unset.
     */
    public Boolean isSupportChorus;
}
