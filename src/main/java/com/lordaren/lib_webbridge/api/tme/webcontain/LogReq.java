/*
 * Log request carrying level, message and tag strings, each null until set.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    向客户端输出log
public class LogReq extends CallbackNameHolder {
    public String level;
    public String msg;
    public String tag;
}
