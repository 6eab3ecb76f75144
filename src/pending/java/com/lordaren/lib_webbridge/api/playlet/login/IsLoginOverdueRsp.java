package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.BaseResponse;

/**
 * Reply for isLoginOverdue. result starts at 0 and openkey starts at null.
 */
public class IsLoginOverdueRsp extends BaseResponse {

    public Long result = 0L;

    public String openkey;

}
