package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.BaseResponse;

public class OpenGiftBagRsp extends BaseResponse {
    /**
     * res starts at 0 until a proxy sets it.
     */
    public Long res = 0L;
}
