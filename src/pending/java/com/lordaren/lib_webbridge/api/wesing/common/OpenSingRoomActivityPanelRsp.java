package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

public class OpenSingRoomActivityPanelRsp extends BaseResponse {
    /**
     * A Long with no default, so it stays null until set.
     */
    public Long result;
}
