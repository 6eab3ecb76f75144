/*
 * Request body shared by ten VirtualIdolCommonProxy actions, holding only an id defaulting to 0.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.CallbackNameHolder;

public class DefaultRequest extends CallbackNameHolder {
	public Long id = 0l;
}
