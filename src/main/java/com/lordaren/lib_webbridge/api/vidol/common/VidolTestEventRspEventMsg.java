/*
 * Payload sent as virtualIdolTestEvent, carrying an id that defaults to 0.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.BridgeEmpty;

public class VidolTestEventRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "virtualIdolTestEvent";
	
	public Long id = 0l;
}
