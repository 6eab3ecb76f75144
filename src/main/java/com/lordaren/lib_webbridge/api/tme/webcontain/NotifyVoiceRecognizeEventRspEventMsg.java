/*
 * Voice recognition event body whose EVENT_NAME is the name the default proxy registers and
 * unregisters.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

//    语音识别结果。
public class NotifyVoiceRecognizeEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "notifyVoiceRecognizeEvent";
    public String text;
}
