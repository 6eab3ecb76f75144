/*
 * Registration request for app-show events; it adds no fields to CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.CallbackNameHolder;

public class OnAppShowReq extends CallbackNameHolder {
}
