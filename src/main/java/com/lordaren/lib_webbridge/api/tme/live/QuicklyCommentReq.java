/*
 * Request body for a quick comment: a CallbackNameHolder plus the comment text.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackNameHolder;

public class QuicklyCommentReq extends CallbackNameHolder {
	public java.lang.String comment;
}
