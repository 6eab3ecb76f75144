/*
 * Request for atumGetEngineInfo, carrying only the callback name it inherits.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class AtumGetEngineInfoReq extends CallbackNameHolder {
}
