/*
 * Request with one test string besides the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.joox.common;

import web.bridge.CallbackNameHolder;

public class DefaultRequest extends CallbackNameHolder {
	public String test;

	public DefaultRequest() {
		
	}
}
