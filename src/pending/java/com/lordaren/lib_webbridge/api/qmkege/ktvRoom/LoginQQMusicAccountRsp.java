package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.BaseResponse;

/**
 * loginCode has no default and starts null; its values follow LoginQQMusicAccountRspCode.
 */
public class LoginQQMusicAccountRsp extends BaseResponse {

    /**
     * 错误码
     */
    public Long errorCode = 0L;

    /**
     * 登录结果
     * 0: 登录成功
     * 1: 登录失败
     * 2: 取消
     */
    public Long loginCode;
}
