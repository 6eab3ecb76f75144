package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * 前端调用分享回调
 */
public class CallShareUnionRsp extends BaseResponse {

    public String message;
    /**
     * Spelled channle; renaming it changes the name other code reads.
     */
    public Long channle = 0L;
}
