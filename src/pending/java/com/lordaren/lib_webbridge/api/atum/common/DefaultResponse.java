package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.BaseResponse;

/**
 * Declares no fields of its own. It is for actions that return no data.
 */
public class DefaultResponse extends BaseResponse {

	public DefaultResponse() {
		
	}
}
