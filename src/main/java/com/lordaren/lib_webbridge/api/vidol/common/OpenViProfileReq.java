/*
 * Request for doActionOpenViProfile, carrying a single robotid string.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.CallbackNameHolder;

public class OpenViProfileReq extends CallbackNameHolder {
	
	public String robotid;
}
