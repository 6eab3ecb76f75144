package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * viewType starts null, while the three size fields start at 0L.
 */
public class GetContainerInfoRsp extends BaseResponse{
	public Long viewType;
	public Long webviewHeight;
	public Long webviewWidth;
	public Long fontScale;


	public GetContainerInfoRsp(){
		super();
		this.webviewHeight = 0L;
		this.webviewWidth = 0L;
		this.fontScale = 0L;
	}
}
