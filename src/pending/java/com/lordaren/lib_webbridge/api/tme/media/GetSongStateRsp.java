package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class GetSongStateRsp extends BaseResponse {
    /**
     * No default, so state is null rather than 0 when unset.
     */
    public Long state;
}
