package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 语音识别 interrupt 录音中断 request
 */
public class AsrNoExiAtInterruptReq extends CallbackNameHolder {

    /**
     * 录音持续时间
     */
    public Long duration = 0L;
}
