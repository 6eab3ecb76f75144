/*
 * Request payload that adds no fields beyond what CallbackNameHolder provides.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class TRTCStateEventReq extends CallbackNameHolder {
}
