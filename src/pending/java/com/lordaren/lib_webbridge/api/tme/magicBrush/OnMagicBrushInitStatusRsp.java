package com.lordaren.lib_webbridge.api.tme.magicBrush;

import web.bridge.BaseResponse;

public class OnMagicBrushInitStatusRsp extends BaseResponse {

    /**
     * code defaults to 0 and msg to null in a new response.
     */
    public Long code = 0L;
    public String msg;
}
