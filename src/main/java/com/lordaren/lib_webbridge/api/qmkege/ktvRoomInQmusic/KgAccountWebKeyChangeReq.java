/*
 * Subscription request with no fields beyond those of CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.CallbackNameHolder;

public class KgAccountWebKeyChangeReq extends CallbackNameHolder {
}
