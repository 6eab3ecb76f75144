/*
 * Request holding a roomId string, which is null unless the caller sets it.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class GetRoomMicInfoReq extends CallbackNameHolder{
	public String roomId;


	public GetRoomMicInfoReq(){
		super();
	}

}
