/*
 * Event message whose EVENT_NAME the default proxy registers and unregisters, with event and data
 * fields.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class TownStateEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "TownStateEvent";


    public String event;

    public Object data;
}
