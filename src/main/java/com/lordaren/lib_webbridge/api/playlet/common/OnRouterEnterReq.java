/*
 * Empty request body for doActionRegisteronRouterEnter; only its callback name is inherited.
 */
package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.CallbackNameHolder;

public class OnRouterEnterReq extends CallbackNameHolder {
}
