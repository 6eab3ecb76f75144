/*
 * Event message named UpdateOrderListEvent, carrying a single Long result that defaults to zero.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class UpdateOrderListEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "UpdateOrderListEvent";


    public Long res = 0l;
}
