/*
 * Payload sent with each window resize event.
 */
package com.lordaren.lib_webbridge.api.tmebase.ui;

import web.bridge.BridgeEmpty;

public class OnWindowResizeRspEventMsg extends BridgeEmpty {
    /**
     * Same string as TMEBASEWINDOW_EVENT_1 in TmebaseWindowEventDefault.
     */
    public static final String EVENT_NAME = "tmebaseWindowApionWindowResize";

    public Long windowHeight = 0L;
    public Long windowWidth = 0L;
}
