/*
 * Log request with a level name and text, both strings that start null.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.CallbackNameHolder;

public class StdoutLogReq extends CallbackNameHolder {
    /**
     * 日志级别
     */
    public String type;
    /**
     * 发送内容
     */
    public String text;
}
