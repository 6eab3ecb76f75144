/*
 * Payload for tapeProcessEvent; process starts at 0L, so an unset message reports zero progress.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.BridgeEmpty;

public class TapeProcessEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "tapeProcessEvent";

    /**
     * 进度
     */
    public Long process = 0L;
}
