/*
 * Registration request for theme-change events; it adds no fields to CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.CallbackNameHolder;

public class OnThemeChangeReq extends CallbackNameHolder {
}
