package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * isFront is a Long here, unlike the Boolean isFront of IsAppFrontRsp.
 */
public class GetWebContainShowStatusRsp extends BaseResponse{
	public Long isFront;


	public GetWebContainShowStatusRsp(){
		super();
	}
}
