package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.BaseResponse;

public class GetWnsConfigRsp extends BaseResponse {
	/**
	 * Reply of doActionGetWnsConfigReq. value stays null unless set.
	 */
	public String value;
}
