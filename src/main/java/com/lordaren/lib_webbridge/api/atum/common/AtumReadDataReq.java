/*
 * Request holding a host string and a key string, plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class AtumReadDataReq extends CallbackNameHolder {
	public String host;
	public String key;
	
	public AtumReadDataReq() {
		
	}
}
