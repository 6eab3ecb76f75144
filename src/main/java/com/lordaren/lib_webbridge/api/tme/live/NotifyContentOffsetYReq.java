/*
 * Request body for registering the notifyContentOffsetY event; it adds no fields.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackNameHolder;

public class NotifyContentOffsetYReq extends CallbackNameHolder {
}
