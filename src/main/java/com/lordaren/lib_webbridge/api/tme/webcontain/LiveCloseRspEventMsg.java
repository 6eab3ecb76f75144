/*
 * Payload for the "liveClose" event, the same name LiveInteractGameEventDefault sends it under,
 * with one text field.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

public class LiveCloseRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "liveClose";

    public String msg;
}
