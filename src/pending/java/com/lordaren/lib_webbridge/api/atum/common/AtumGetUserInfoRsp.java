package com.lordaren.lib_webbridge.api.atum.common;

import java.util.HashMap;
import java.util.Map;

import web.bridge.BaseResponse;

/**
 * Response holding a single UserInfo, which may be null.
 */
public class AtumGetUserInfoRsp extends BaseResponse {
	
	public UserInfo userInfo;
	
	/**
	 * Leaves out the userInfo key when userInfo is null, which gives an empty map.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>();
		if (userInfo != null) {
			map.put("userInfo", userInfo.toMap());
		}
		return map;
	}
	
	public AtumGetUserInfoRsp() {
		
	}
}
