/*
 * Request with no fields of its own beyond those that CallbackNameHolder supplies.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class AtumGetUserInfoReq extends CallbackNameHolder {
	
	public AtumGetUserInfoReq() {
		
	}
}
