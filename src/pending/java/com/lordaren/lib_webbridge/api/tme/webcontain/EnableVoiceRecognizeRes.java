package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * 开启关闭语音识别回调
 */
public class EnableVoiceRecognizeRes extends BaseResponse {

    /**
     * 状态描述
     */
    public String msg;
}
