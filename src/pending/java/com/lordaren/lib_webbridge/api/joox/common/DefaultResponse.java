package com.lordaren.lib_webbridge.api.joox.common;

import web.bridge.BaseResponse;

/**
 * Response type of every Joox action shown here. It declares no fields of its own.
 */
public class DefaultResponse extends BaseResponse {

	public DefaultResponse() {
		
	}
}
