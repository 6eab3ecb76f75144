/*
 * Holds a microphone permission check request whose type and mute values are both strings.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 校验麦克风权限
 */
public class CheckMicPermissionReq extends CallbackNameHolder {

    public String type;
    /**
     * 是否静音
     */
    public String mute;
}
