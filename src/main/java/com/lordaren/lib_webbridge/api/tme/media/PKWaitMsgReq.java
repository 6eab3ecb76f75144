/*
 * Request type that declares no fields of its own beyond those of CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class PKWaitMsgReq extends CallbackNameHolder {
}
