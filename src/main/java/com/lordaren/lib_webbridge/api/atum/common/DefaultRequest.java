/*
 * Request type with no fields beyond the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class DefaultRequest extends CallbackNameHolder {

	public DefaultRequest() {
		
	}
}
