/*
 * Request body, adding no fields, that the commentKeywordListener registration handler receives.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackNameHolder;

public class CommentKeywordReq extends CallbackNameHolder {
}
