/*
 * Speaking-state event body whose voice field is an untyped Object.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

public class NotifySpeakingStateEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "notifySpeakingStateEvent";
    public Object voice;
}
