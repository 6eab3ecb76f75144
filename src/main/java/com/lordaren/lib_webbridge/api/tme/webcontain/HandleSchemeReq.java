/*
 * Request carrying one scheme string, which is null until the caller fills it.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class HandleSchemeReq extends CallbackNameHolder{
	public String scheme;


	public HandleSchemeReq(){
		super();
	}

}
