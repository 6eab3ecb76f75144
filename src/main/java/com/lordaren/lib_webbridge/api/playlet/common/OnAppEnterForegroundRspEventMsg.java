/*
 * Payload sent by CommomEventDefault under EVENT_NAME, with an untyped data field.
 */
package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BridgeEmpty;

public class OnAppEnterForegroundRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onAppEnterForeground";
    public Object data;
}
