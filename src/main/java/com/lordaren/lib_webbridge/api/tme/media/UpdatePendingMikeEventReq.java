/*
 * Request type declaring no fields beyond those CallbackNameHolder provides.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class UpdatePendingMikeEventReq extends CallbackNameHolder {


}
