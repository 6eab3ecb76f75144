/*
 * Payload pushed as asrChangeEvent, carrying text, which stays null unless the sender sets it.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.BridgeEmpty;

public class AsrChangeEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "asrChangeEvent";

    public String text;
}
