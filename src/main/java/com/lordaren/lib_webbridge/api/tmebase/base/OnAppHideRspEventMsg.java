/*
 * Empty app-hide event payload; EVENT_NAME equals the name the default proxy registers.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BridgeEmpty;

public class OnAppHideRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "tmebaseAppEventApionAppHide";
}
