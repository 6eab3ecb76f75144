package com.lordaren.lib_webbridge.api.wesing.wSNativePage;

import web.bridge.BaseResponse;

/**
 * Bridge WsGoAccompanyListRsp
 */
public class WsGoAccompanyListRsp extends BaseResponse {
	/**
	 * Adds no fields, so "data" carries only what BaseResponse serialises.
	 */
	public WsGoAccompanyListRsp (){

	}
}
