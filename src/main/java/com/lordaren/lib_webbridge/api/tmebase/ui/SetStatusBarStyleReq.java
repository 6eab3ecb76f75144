/*
 * Request body for setting the status bar: whether to hide it, its background colour and its text
 * mode.
 */
package com.lordaren.lib_webbridge.api.tmebase.ui;

import web.bridge.CallbackNameHolder;

public class SetStatusBarStyleReq extends CallbackNameHolder {

    /**
     * 是否隐藏状态栏
     */
    public Boolean hide;

    /**
     * 状态栏背景颜色
     */
    public String bgColor;

    /**
     * 状态栏字体颜色
     */
    public String mode;
}
