/*
 * Request with host, key and data strings, the same fields that AtumReadDataRsp carries.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class AtumWriteDataReq extends CallbackNameHolder {
	
	public String host;
	public String key;
	public String data;

	public AtumWriteDataReq() {
		
	}
}
