/*
 * Request parsed from the page's JSON for the game-begin action: app id and players.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class GameStartReq extends CallbackNameHolder {
	public String appId;
	public ArrayList<String> players = new ArrayList<>();
}
