/*
 * Payload for tapeErrorEvent; returnCode has no default, so it is null until set.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.BridgeEmpty;

public class TapeErrorEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "tapeErrorEvent";

    /**
     * 错误码
     */
    public Long returnCode;
}
