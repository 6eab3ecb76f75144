/*
 * Payload for the notifyDisappear event, carrying one nullable Boolean status.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.BridgeEmpty;

public class NotifyDisappearRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "notifyDisappear";
	public Boolean status;
}
