/*
 * Payload for the notifyContentOffsetY event; offset starts at 0L unless assigned.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.BridgeEmpty;

public class NotifyContentOffsetYRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "notifyContentOffsetY";
	public Long offset = 0L;
}
