package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * All five positions start at 0L, so unset fields read as zero rather than null.
 */
public class GetDrawPositionRsp extends BaseResponse{
	public Long top;
	public Long bottom;
	public Long forbiddenTop;
	public Long forbiddenBottom;
	public Long noActionHeight;


	public GetDrawPositionRsp(){
		super();
		this.top = 0L;
		this.bottom = 0L;
		this.forbiddenTop = 0L;
		this.forbiddenBottom = 0L;
		this.noActionHeight = 0L;
	}
}
