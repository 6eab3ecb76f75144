package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * isFront stays null until set. Unboxing it before then throws.
 */
public class IsAppFrontRsp extends BaseResponse{
	public Boolean isFront;


	public IsAppFrontRsp(){
		super();
	}
}
