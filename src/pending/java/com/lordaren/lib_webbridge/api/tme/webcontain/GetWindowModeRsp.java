package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * mode stays null until assigned; the constructor leaves it unset.
 */
public class GetWindowModeRsp extends BaseResponse{
	public Long mode;


	public GetWindowModeRsp(){
		super();
	}
}
