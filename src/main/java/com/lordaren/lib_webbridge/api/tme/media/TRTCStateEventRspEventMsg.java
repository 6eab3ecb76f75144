/*
 * Event message holding a free-form event string and untyped data; EVENT_NAME holds the constant
 * "TRTCStateEvent" paired with it.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class TRTCStateEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "TRTCStateEvent";

    public String event;
    public Object data;
}
