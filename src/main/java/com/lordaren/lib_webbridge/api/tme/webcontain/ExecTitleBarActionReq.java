/*
 * Holds which title bar button position a page reports clicking, as a string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 标题栏按钮点击事件
 */
public class ExecTitleBarActionReq extends CallbackNameHolder {

    public String position;
}
