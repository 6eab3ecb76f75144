/*
 * Subscription request with no fields beyond those of CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackNameHolder;

public class PackageActivityReq extends CallbackNameHolder {
}
