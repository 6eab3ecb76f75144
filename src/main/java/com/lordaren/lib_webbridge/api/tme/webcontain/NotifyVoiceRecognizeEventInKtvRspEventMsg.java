/*
 * Voice recognition event body for the InKtv event name, carrying one text string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

//    语音识别结果。
public class NotifyVoiceRecognizeEventInKtvRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "notifyVoiceRecognizeEventInKtv";
    public String text;
}
