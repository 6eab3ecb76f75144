/*
 * Payload for asrResultEvent: result defaults to 0L, while text starts as null.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.BridgeEmpty;

public class AsrResultEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "asrResultEvent";

    public Long result = 0L;

    public String text;
}
