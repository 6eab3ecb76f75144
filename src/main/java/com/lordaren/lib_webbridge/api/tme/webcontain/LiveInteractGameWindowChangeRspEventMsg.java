/*
 * Window-change event body whose mode is a Long that stays null until set.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

public class LiveInteractGameWindowChangeRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "liveInteractGameWindowChange";
    public Long mode;
}
