/*
 * Holds the target id, as a string, whose microphone is to be blocked.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 封禁用户麦克风
 */
public class ForcBlockUserMicReq extends CallbackNameHolder {

    public String targetId;
}
