package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.BaseResponse;

/**
 * Engine timing and retry data for the page. Every field starts at 0 rather than null.
 */
public class AtumGetEngineInfoRsp extends BaseResponse {
	
	//启动时间戳
	public Long startTime = 0L;
	 
	//启动时间戳(系统时钟)
	public Long startTimeSystemClock = 0L;
	 
	//资源缓存时间戳
	public Long resourceCache = 0L;
	 
	//引擎预加载时间戳
	public Long enginePreload = 0L;
	 
	//引擎加载重试次数
	public Long engineRetryCount = 0L;
	
	public AtumGetEngineInfoRsp() {
	}
}
