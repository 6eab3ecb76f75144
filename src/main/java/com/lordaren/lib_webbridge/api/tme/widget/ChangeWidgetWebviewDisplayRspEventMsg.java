/*
 * Event payload that carries a numeric result under the ChangeWidgetWebviewDisplay event name.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.BridgeEmpty;

/**
 * ChangeWidgetWebviewDisplay返回的结构体
 */
public class ChangeWidgetWebviewDisplayRspEventMsg extends BridgeEmpty {
    /**
     * 事件
     */
    public static final String EVENT_NAME = "ChangeWidgetWebviewDisplay";

    /**
     * Starts at 0 until the sender sets it.
     */
    public Long res = 0L;
}
