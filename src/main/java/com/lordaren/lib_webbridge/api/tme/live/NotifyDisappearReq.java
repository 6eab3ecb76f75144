/*
 * Request body for registering the notifyDisappear event; it adds no fields.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackNameHolder;

public class NotifyDisappearReq extends CallbackNameHolder {
}
