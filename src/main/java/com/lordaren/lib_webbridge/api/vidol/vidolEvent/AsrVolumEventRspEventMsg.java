/*
 * Payload for asrVolumEvent; volume starts at 0L, so an unset message reports zero.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.BridgeEmpty;

public class AsrVolumEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "asrVolumEvent";

    // 声音的强度
    public Long volume = 0L;
}
