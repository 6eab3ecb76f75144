/*
 * Request whose gameId is a String here, null until it is set.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class JoinInGameReq extends CallbackNameHolder{
	public String gameId;


	public JoinInGameReq(){
		super();
	}

}
