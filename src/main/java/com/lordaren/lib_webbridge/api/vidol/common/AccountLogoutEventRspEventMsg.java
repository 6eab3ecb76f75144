/*
 * Payload for accountLogoutEvent; it declares nothing beyond its event name constant.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.BridgeEmpty;

public class AccountLogoutEventRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "accountLogoutEvent";
	
}
