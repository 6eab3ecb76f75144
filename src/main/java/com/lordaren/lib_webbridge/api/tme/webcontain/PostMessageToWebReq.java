/*
 * Request carrying a single message string, which stays null until set.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    游戏内发送消息给Web
public class PostMessageToWebReq extends CallbackNameHolder {
    public String message;
}
