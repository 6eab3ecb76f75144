package com.lordaren.lib_webbridge.api.wesing.preload;

import web.bridge.BaseResponse;

/**
 * subcode starts at 0. isPreload stays null unless a handler sets it.
 */
public class PreloadRsp extends BaseResponse {
    public Long subcode = 0L;
    public Boolean isPreload;
}
