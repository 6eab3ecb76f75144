/*
 * Request body for doActionCancelPage, carrying a single projectName string.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import web.bridge.CallbackNameHolder;

public class CancelPageReq extends CallbackNameHolder {
	public String projectName;//小程序
}
