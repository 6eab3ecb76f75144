/*
 * Payload for the liveGameSwitchListener event with no data fields; only its EVENT_NAME is used.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.BridgeEmpty;

public class LiveGameSwitchListenerRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "liveGameSwitchListener";
}
