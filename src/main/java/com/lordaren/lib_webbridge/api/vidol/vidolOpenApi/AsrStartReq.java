package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 语音识别 开始监听 request
 */
public class AsrStartReq extends CallbackNameHolder {

    /**
     * 回吐间隔包(根据emitGap)
     */
    public Long emitGap = 0L;
}
