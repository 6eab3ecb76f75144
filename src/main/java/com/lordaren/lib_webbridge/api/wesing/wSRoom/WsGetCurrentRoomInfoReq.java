/*
 * Request with no fields of its own, so only inherited ones are parsed.
 */
package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import web.bridge.CallbackNameHolder;

/**
 * Bridge WsGetCurrentRoomInfoReq
 */
public class WsGetCurrentRoomInfoReq extends CallbackNameHolder {

	public WsGetCurrentRoomInfoReq(){ 
	

	}
}
