package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseResponse;

/**
 * VIDOL态 语音识别 开始监听 rsp
 */
public class AsrStartRsp extends BaseResponse {

    /**
     * 返回信息
     */
    public String msg;

    /**
     * Defaults to 0, so the field is not null unless explicitly set.
     */
    public Long returnCode = 0L;
}
