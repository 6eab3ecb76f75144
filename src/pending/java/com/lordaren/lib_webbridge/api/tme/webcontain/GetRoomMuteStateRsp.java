package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * isMute is a Boolean that stays null until set. Unboxing it early throws.
 */
public class GetRoomMuteStateRsp extends BaseResponse{
	public Boolean isMute;


	public GetRoomMuteStateRsp(){
		super();
	}
}
