/*
 * Request body for registering the account login event, with id defaulting to 0.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.CallbackNameHolder;

public class AccountLoginEventReq extends CallbackNameHolder {
	public Long id = 0l;
}
