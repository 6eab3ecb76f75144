package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * width and height start at 0L, so an unset size reads as zero.
 */
public class GetGameToolMaxSizeRsp extends BaseResponse{
	public Long width;
	public Long height;


	public GetGameToolMaxSizeRsp(){
		super();
		width = 0L;
		height = 0L;
	}
}
