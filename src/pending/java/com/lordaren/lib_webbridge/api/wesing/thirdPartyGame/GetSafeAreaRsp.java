package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import web.bridge.BaseResponse;

public class GetSafeAreaRsp extends BaseResponse {
	/**
	 * Edges default to 0, so an unset inset is serialized as 0 instead of being dropped.
	 */
	public Long top = 0L;
	public Long right = 0L;
	public Long bottom = 0L;
	public Long left = 0L;
}
