/*
 * Payload for the notifyScrollEnabled event, carrying one nullable Boolean status and sent as
 * LIVE_EVENT_3.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.BridgeEmpty;

public class NotifyScrollEnabledRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "notifyScrollEnabled";
	public Boolean status;
}
