/*
 * Integer codes for the controlType field of a controlGameFloat request.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

/**
 * 控制游戏浮窗的类型
 */
public interface ControlType {
    int show = 1;
    int hide = 2;
    int expand = 3;
    int shrink = 4;
}
