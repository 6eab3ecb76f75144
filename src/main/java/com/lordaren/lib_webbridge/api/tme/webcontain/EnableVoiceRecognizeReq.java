package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 开启关闭语音识别
 */
public class EnableVoiceRecognizeReq extends CallbackNameHolder {

    /**
     * 是否开启该功能
     */
    public String enable;
}
