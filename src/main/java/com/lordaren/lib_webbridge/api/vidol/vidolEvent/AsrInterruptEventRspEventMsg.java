/*
 * Payload for asrInterruptEvent that declares no fields of its own, only the event name.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.BridgeEmpty;

public class AsrInterruptEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "asrInterruptEvent";

}
