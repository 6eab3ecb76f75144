/*
 * Event message named updatePendingMikeEvent, with a lowercase initial, holding a Long result that
 * defaults to zero.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class UpdatePendingMikeEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "updatePendingMikeEvent";

    public Long res = 0l;
}
