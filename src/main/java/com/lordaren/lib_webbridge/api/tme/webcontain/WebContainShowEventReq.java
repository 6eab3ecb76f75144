/*
 * Declares no fields, so it carries only what CallbackNameHolder provides.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class WebContainShowEventReq extends CallbackNameHolder {
}
