package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import web.bridge.BaseResponse;

public class GetVideoBottomPosRsp extends BaseResponse {
    /**
     * Defaults to 0, so an unset top reads 0, not null.
     */
    public Long top = 0L;
}
