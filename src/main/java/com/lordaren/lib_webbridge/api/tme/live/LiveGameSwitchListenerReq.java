/*
 * Request body, with no fields of its own, for registering the liveGameSwitchListener event.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackNameHolder;

public class LiveGameSwitchListenerReq extends CallbackNameHolder {
}
