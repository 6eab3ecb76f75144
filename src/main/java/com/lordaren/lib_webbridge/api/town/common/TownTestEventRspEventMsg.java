/*
 * Test event payload carrying an id. EVENT_NAME matches the name TmeTownCommonEventDefault sends.
 */
package com.lordaren.lib_webbridge.api.town.common;

import web.bridge.BridgeEmpty;

public class TownTestEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "tmeTownTestEvent";

    public Long id;
}
