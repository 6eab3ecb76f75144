package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * mikeOrderInfo starts empty rather than null, so callers can append directly.
 */
public class GetRoomMicInfoRsp extends BaseResponse{
	public ArrayList<MikeOrderItem> mikeOrderInfo;


	public GetRoomMicInfoRsp(){
		super();
		mikeOrderInfo = new ArrayList<>();
	}
}
