/*
 * Request for getGameFloatStatus, declaring no fields beyond those of CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

import web.bridge.CallbackNameHolder;

public class GetGameFloatStatusReq extends CallbackNameHolder {
}
