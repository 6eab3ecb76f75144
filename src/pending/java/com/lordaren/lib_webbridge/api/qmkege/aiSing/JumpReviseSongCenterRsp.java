package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * code defaults to 0, and msg has no default, so msg may stay null.
 */
public class JumpReviseSongCenterRsp extends BaseResponse {
    public Long code = 0L;
    public String msg;
}
