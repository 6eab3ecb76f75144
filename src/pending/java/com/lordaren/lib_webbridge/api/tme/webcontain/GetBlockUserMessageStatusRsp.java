package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * isDisable stays null until set. Unboxing it before then throws.
 */
public class GetBlockUserMessageStatusRsp extends BaseResponse{
	public Boolean isDisable;


	public GetBlockUserMessageStatusRsp(){
		super();
	}
}
