/*
 * Holds a chat block toggle: a Boolean isDisable that starts null, and a string target id.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 封禁/解除用户聊天
 */
public class ForceBlockUserMessageReq extends CallbackNameHolder {

    public Boolean isDisable;
    public String targetId;
}
