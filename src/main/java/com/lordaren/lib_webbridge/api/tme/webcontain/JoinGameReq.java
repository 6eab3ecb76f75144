/*
 * Request with a Long gameId that defaults to 0 and a Boolean isJoin that starts out null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class JoinGameReq extends CallbackNameHolder{
	public Long gameId;
	public Boolean isJoin;


	public JoinGameReq(){
		super();
		this.gameId = 0L;
	}

}
