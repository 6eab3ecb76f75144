/*
 * Router-enter event payload carrying a mode string; EVENT_NAME equals the name the default proxy
 * registers.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BridgeEmpty;

public class OnRouterEnterRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "tmebaseAppEventApionRouterEnter";
    public String mode;
}
