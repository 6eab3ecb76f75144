/*
 * Registration request for router-exit events; it adds no fields to CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.CallbackNameHolder;

public class OnRouterExitReq extends CallbackNameHolder {
}
