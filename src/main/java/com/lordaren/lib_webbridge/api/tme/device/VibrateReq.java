/*
 * Vibration request whose Long type has no default, so it stays null unless assigned.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackNameHolder;

public class VibrateReq extends CallbackNameHolder {
    /**
     * 震动类型
     * 0 轻微震动
     * 1 普通震动
     * 2 强震
     */
    public Long type;
}
