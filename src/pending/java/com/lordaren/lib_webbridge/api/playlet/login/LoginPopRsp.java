package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.BaseResponse;

/**
 * Reply for loginPop. cookie is declared as a plain Object.
 */
public class LoginPopRsp extends BaseResponse {

    public String type;

    public Object cookie;

}
