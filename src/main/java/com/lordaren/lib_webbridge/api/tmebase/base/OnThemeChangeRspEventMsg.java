/*
 * Theme-change event payload carrying the theme string; EVENT_NAME equals the name the default
 * proxy registers.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BridgeEmpty;

public class OnThemeChangeRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "tmebaseAppEventApionThemeChange";
    public String theme;
}
