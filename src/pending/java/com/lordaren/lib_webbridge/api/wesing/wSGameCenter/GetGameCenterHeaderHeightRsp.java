package com.lordaren.lib_webbridge.api.wesing.wSGameCenter;

import web.bridge.BaseResponse;

public class GetGameCenterHeaderHeightRsp extends BaseResponse {

    /**
     * Starts at 0, so a height the proxy never sets is sent as 0.
     */
    public Long  height = 0L;
}
