/*
 * Payload sent as the ActivityEntryMsg event, holding an untyped map in data.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import java.util.HashMap;

import web.bridge.BridgeEmpty;

public class ActivityEntryMsgRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "ActivityEntryMsg";

    public HashMap data;
}
