/*
 * Event message under EVENT_NAME carrying a numeric result that defaults to 0.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class LiveOrderSongStatusRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "liveOrderSongStatusEvent";

    public Long res = 0L;
}
