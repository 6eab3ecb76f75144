package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.BaseResponse;

/**
 * Carries one timestamp, systemClockTime, which starts at 0 rather than null.
 */
public class GetSystemTimeRsp extends BaseResponse {
	
	//系统时间戳
	public Long systemClockTime = 0L;
	
	public GetSystemTimeRsp() {
	}
}
