/*
 * Request to subscribe to orientation changes, holding only the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.CallbackNameHolder;

public class OnDeviceOrientationChangeReq extends CallbackNameHolder {
}
