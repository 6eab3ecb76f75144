/*
 * Link-state event body with an euin string and a linkResult that starts at 0L.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

public class NotifyLinkStateEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "notifyLinkStateEvent";
    public String euin;
    public Long linkResult = 0L;
}
