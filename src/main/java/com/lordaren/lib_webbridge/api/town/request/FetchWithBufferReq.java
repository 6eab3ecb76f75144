/*
 * Request body parsed from JSON for the webandfetchWithBuffer action; RequestPlugin reads its
 * inherited callback name.
 */
package com.lordaren.lib_webbridge.api.town.request;

import web.bridge.CallbackNameHolder;

public class FetchWithBufferReq extends CallbackNameHolder {
	public Long wnsTimeout;//网络超时时间
	public String instanceId;//微应用实例ID
	public String cmd;//cgi cmd
	public String requestBuffer;//request数据
}
