package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.BaseResponse;

/**
 * Returns host and key alongside the data read, so each reply names its own entry.
 */
public class AtumReadDataRsp extends BaseResponse {
	
	public String data;
	public String host;
	public String key;
	
	public AtumReadDataRsp() {
		
	}
	
}
