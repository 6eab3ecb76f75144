/*
 * Request for doActionOpenPage, carrying the target url as a string.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.CallbackNameHolder;

public class OpenPageReq extends CallbackNameHolder {
	public String url;//跳转小程序的链接
}
