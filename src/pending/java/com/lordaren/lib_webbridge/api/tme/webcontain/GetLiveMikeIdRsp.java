package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * strMikeId stays null until assigned; no default is provided.
 */
public class GetLiveMikeIdRsp extends BaseResponse{
	public String strMikeId;


	public GetLiveMikeIdRsp(){
		super();
	}
}
