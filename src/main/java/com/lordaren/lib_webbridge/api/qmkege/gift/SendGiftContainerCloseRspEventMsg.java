/*
 * Empty payload type whose EVENT_NAME names the onSendGiftContainerClose event.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.BridgeEmpty;

public class SendGiftContainerCloseRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "onSendGiftContainerClose";
}
