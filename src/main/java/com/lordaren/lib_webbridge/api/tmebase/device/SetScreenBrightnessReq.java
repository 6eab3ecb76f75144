/*
 * Request carrying a brightness value, which starts at 0L rather than null.
 */
package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.CallbackNameHolder;

public class SetScreenBrightnessReq extends CallbackNameHolder {
    /**
     * 屏幕亮度值
     */
    public Long value = 0L;
}
