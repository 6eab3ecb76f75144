/*
 * Message for the willAppear event; EVENT_NAME matches the name JooxMessageProxyDefault registers,
 * and subcode starts at 0.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.BridgeEmpty;

public class WillAppearRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "willAppear";

    public Long subcode = 0L;
    public Object data;
    public String instanceId;
    public String time;
}
