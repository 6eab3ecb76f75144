package com.lordaren.lib_webbridge.api.atum.common;

import java.util.HashMap;

import web.bridge.BaseResponse;

/**
 * cookie is a raw HashMap, so its key and value types are not checked at compile time.
 */
public class LoginPopRsp extends BaseResponse {
	//登录类型
	public String type;
	//登录态cookie
	public HashMap cookie;
	
	public LoginPopRsp() {
		
	}
}
