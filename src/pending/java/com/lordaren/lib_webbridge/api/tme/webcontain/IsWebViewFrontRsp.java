package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * isFront stays null until set, unlike the Long isFront elsewhere.
 */
public class IsWebViewFrontRsp extends BaseResponse{
	public Boolean isFront;


	public IsWebViewFrontRsp(){
		super();
	}
}
