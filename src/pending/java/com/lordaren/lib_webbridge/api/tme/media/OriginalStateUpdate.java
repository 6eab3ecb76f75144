package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OriginalStateUpdate extends BaseResponse {
    /**
     * No default value, so isOriginal stays null unless set.
     */
    public Long isOriginal;
}
