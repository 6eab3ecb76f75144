/*
 * Request for registering the package list update event; it adds no fields of its own.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackNameHolder;

public class UpdatePackageLisEventReq extends CallbackNameHolder {
}
