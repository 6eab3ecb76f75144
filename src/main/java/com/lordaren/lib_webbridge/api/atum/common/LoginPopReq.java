/*
 * Request carrying a numeric code that defaults to zero, and a redirecturl string.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class LoginPopReq extends CallbackNameHolder {
	
	//登录错误码
	public Long code = 0L;
	
	public String redirecturl;

	public LoginPopReq() {
	}
}
