/*
 * Payload for the "ktvWindowChange" event, carrying one Boolean, isSmallSize, which stays null
 * when unset.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

public class KtvWindowChangeRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "ktvWindowChange";

    public Boolean isSmallSize;

}
