/*
 * Request that adds a single message string to the CallbackNameHolder fields.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.CallbackNameHolder;

public class PostMessageToWebReq extends CallbackNameHolder {
    /**
     * 发送消息
     */
    public String message;
}
