package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.BaseResponse;

/**
 * Response carrying only a device uuid, which stays null unless set.
 */
public class DeviceInfoRsp extends BaseResponse {
	
	public String uuid;
}
