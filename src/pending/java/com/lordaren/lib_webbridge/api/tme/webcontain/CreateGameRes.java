package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * 创建房间回调
 */
public class CreateGameRes extends BaseResponse {

    /**
     * subcode defaults to 0, so an unset value reads 0.
     */
    public Long subcode = 0L;
}
