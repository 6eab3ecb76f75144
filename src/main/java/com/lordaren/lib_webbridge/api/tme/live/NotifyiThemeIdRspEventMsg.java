/*
 * Payload for the notifyiThemeId event; iThemeId starts at 0L, while notifyType stays null unless
 * set.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.BridgeEmpty;

public class NotifyiThemeIdRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "notifyiThemeId";
	public Long iThemeId = 0L;
	public Long notifyType;
}
