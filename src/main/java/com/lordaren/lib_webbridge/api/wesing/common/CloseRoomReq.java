/*
 * Request that declares no fields of its own, only what CallbackNameHolder provides.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class CloseRoomReq extends CallbackNameHolder {
}
