/*
 * Request with no fields of its own beyond what CallbackNameHolder carries.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class GetGameToolMaxSizeReq extends CallbackNameHolder{


	public GetGameToolMaxSizeReq(){
		super();
	}

}
