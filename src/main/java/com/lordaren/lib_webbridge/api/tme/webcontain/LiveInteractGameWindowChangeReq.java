/*
 * Registration payload for the window-change event, adding no fields to CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class LiveInteractGameWindowChangeReq extends CallbackNameHolder {
}
