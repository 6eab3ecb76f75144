/*
 * Request carrying a single url string alongside the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class AtumOpenSchemeReq extends CallbackNameHolder {
	
	public String url;	//跳转的url地址

	public AtumOpenSchemeReq() {
		
	}
}
