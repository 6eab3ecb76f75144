package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.BaseResponse;

/**
 * Returns the text entered in the keyboard. It may be null if never set.
 */
public class AtumShowKeyboardRsp extends BaseResponse {
	
	//输入的内容
	public String content;
	
	public AtumShowKeyboardRsp() {
		
	}
}
