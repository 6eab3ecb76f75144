/*
 * Payload for the notifyAppear event, carrying one nullable Boolean status.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.BridgeEmpty;

public class NotifyAppearRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "notifyAppear";
	public Boolean status;
}
