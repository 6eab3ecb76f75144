/*
 * Event counterpart of OnGameToolMaxSizeChange with the same width and height fields, both
 * starting at 0L.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

//    通知webview可以显示的最大高度改变。
public class OnGameToolMaxSizeRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onGameToolMaxSizeChange";
    public Long width = 0L;
    public Long height = 0L;
}
