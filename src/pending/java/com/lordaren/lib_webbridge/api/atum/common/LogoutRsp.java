package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.BaseResponse;

/**
 * code starts at 0 rather than null when nothing sets it.
 */
public class LogoutRsp extends BaseResponse {
 
	//错误码
	public Long code = 0L;

	public LogoutRsp() {
		
	}
}
