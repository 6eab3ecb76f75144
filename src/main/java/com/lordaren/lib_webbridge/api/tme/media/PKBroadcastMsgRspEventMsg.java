/*
 * Event payload with a string result, paired with a public EVENT_NAME constant for the event.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class PKBroadcastMsgRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "PKBroadcastMsgEvent";

    public String res;
}
