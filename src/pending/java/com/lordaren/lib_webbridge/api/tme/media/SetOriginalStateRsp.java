package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SetOriginalStateRsp extends BaseResponse {
    /**
     * No initializer, so isOriginal stays null until it is set.
     */
    public Long isOriginal;
}
