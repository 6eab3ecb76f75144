/*
 * Message event payload carrying one string. Its EVENT_NAME belongs to the message group, not the
 * app-event group.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BridgeEmpty;

public class OnReceiveMessageToWebRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "tmebaseMessageApionReceiveMessageToWeb";
    public String message;
}
