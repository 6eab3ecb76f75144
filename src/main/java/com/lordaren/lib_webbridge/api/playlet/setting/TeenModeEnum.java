/*
 * Integer teen mode values: 1 for enabled, 0 for disabled.
 */
package com.lordaren.lib_webbridge.api.playlet.setting;

public interface TeenModeEnum {
    /**
     * 青少年模式开启
     */
    public static final int Start = 1;
    /**
     * 青少年模式关闭
     */
    public static final int Stop = 0;
}
