/*
 * Empty payload for the event that KtvRoomModuleEventDefault sends under EVENT_NAME.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.BridgeEmpty;

public class KtvInfoChangeRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "ktvInfoChangeEvent";
}
