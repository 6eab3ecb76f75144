/*
 * Request with no fields of its own beyond the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class CheckMikeReq extends CallbackNameHolder {
}
