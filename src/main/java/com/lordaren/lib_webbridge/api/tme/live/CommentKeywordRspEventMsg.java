/*
 * Payload for the commentKeywordListener event: a nullable Long pattern and the comment text.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.BridgeEmpty;

public class CommentKeywordRspEventMsg extends BridgeEmpty {
	public static final String EVENT_NAME = "commentKeywordListener";
	public Long pattern;
	public String comment;
}
