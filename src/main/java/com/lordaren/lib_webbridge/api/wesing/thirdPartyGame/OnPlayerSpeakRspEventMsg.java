/*
 * Payload pushed on each player-speak event; EVENT_NAME matches the name the event sender uses.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import web.bridge.BridgeEmpty;

public class OnPlayerSpeakRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "wsgame_onPlayerSpeak";

	public String instanceId;
	public String appId;
	public String openid;
	public String message;
}
