/*
 * Adds only EVENT_NAME, the show-event name WebContainProxyDefault registers and unregisters.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

public class WebContainShowEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "WebContainShowEvent";

}
