package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.BaseResponse;

/**
 * Shared reply for actions whose only payload is id.
 */
public class DefaultResponse extends BaseResponse {
	public Long id = 0l;
}
