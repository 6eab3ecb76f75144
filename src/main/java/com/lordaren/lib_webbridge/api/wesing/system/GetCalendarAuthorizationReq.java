/*
 * Declares no fields of its own, so only the inherited callback name is read.
 */
package com.lordaren.lib_webbridge.api.wesing.system;

import web.bridge.CallbackNameHolder;

public class GetCalendarAuthorizationReq extends CallbackNameHolder {
}
