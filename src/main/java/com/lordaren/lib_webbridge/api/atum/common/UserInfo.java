/*
 * Plain user profile holder whose toMap copies each of its six fields into a fresh map.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
	
	public String nickName;	//	用户昵称
	public String avatarUrl; 	//用户头像图
	public Long gender = 0L; 	//性别
	public HashMap cookie;	//cookie
	public String userAgent;
	public String url;
	
	/**
	 * Writes all six keys every time, so a null field shows up as a null value and is not left
	 * out; gender stays 0 unless it is set.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<>();
		map.put("nickName", nickName);
		map.put("avatarUrl", avatarUrl);
		map.put("cookie", cookie);
		map.put("gender", gender);
		map.put("userAgent", userAgent);
		map.put("url", url);
		return map;
	}
}
