/*
 * Audio-link request whose three settings, including mute, are all strings rather than booleans.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    客户端发起连麦请求
public class RequestAudioLinkReq extends CallbackNameHolder {
    public String linkState;
    public String mute;
    public String residentMicrophoneIcon;
}
