package com.lordaren.lib_webbridge.api.wesing.wSGameCenter;

import web.bridge.BaseResponse;

public class CheckInDanmakuGameGameRsp extends BaseResponse {

    /**
     * This is a boxed Boolean, so it stays null until the proxy sets it.
     */
    public Boolean value;
}
