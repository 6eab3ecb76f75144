/*
 * Subscription request for player-speak events, carrying an instance id.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import web.bridge.CallbackNameHolder;

public class OnPlayerSpeakReq extends CallbackNameHolder {
	public String instanceId;
}
