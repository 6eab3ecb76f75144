package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseResponse;

/**
 * code is a Long with no default, so it starts null.
 */
public class JumpToKgAppRsp extends BaseResponse {

    /**
     * 错误码
     */
    public Long code;
}
