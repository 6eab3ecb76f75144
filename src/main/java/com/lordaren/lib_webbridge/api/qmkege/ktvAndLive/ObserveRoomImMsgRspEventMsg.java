/*
 * Payload of the ObserveRoomImMsg event; data is an untyped map that is serialized as-is inside
 * the event wrapper.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvAndLive;

import java.util.HashMap;

import web.bridge.BridgeEmpty;

public class ObserveRoomImMsgRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "ObserveRoomImMsg";

    public HashMap data;
}
