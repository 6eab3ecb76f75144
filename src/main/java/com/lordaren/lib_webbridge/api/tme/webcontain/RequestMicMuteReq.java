/*
 * Request holding a mute setting as a string, null until set.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    请求本地用户麦克风是否mute
public class RequestMicMuteReq extends CallbackNameHolder {
    public String mute;
}
