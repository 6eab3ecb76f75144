package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.BaseResponse;

/**
 * Reply for logout. status starts at 0.
 */
public class LogoutRsp extends BaseResponse {

    public Long status = 0L;




}
