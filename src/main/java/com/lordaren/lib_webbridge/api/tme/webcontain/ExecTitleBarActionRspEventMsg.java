/*
 * Defines an empty event message whose EVENT_NAME constant, execTitleBarAction, names the title
 * bar click event.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

/**
 * 标题栏按钮点击事件回调
 */
public class ExecTitleBarActionRspEventMsg extends BridgeEmpty {

    public final static String EVENT_NAME = "execTitleBarAction";
}
