/*
 * Request carrying only a redirecturl string besides the callback name.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class LogoutReq extends CallbackNameHolder {
	
	public String redirecturl;	
	
	public LogoutReq() {
		
	}
}
