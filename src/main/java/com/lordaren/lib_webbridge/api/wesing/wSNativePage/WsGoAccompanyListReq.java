/*
 * Request read from the page's argument, in which frompage defaults to 0 when the JSON leaves it
 * out.
 */
package com.lordaren.lib_webbridge.api.wesing.wSNativePage;

import web.bridge.CallbackNameHolder;

/**
 * Bridge WsGoAccompanyListReq
 */
public class WsGoAccompanyListReq extends CallbackNameHolder {

    public Long frompage;

	public WsGoAccompanyListReq(){ 
	
		// 初始化WsGoAccompanyListReq
this.frompage = 0L;

	}
}
