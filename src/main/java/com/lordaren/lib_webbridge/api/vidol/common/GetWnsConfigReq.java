/*
 * Request for doActionGetWnsConfigReq, giving module and key strings and a type defaulting to 0.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.CallbackNameHolder;

public class GetWnsConfigReq extends CallbackNameHolder {
	public String module;
	public String key;
	public Long type = 0l;
}
