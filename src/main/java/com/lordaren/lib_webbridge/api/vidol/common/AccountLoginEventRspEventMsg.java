/*
 * Payload sent as accountLoginEvent, carrying a uid that defaults to 0.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.BridgeEmpty;

public class AccountLoginEventRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "accountLoginEvent";
	
	public Long uid = 0l;
}
