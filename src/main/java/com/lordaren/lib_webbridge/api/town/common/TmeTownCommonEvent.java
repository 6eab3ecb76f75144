package com.lordaren.lib_webbridge.api.town.common;

/**
 * Events this group sends to a page.
 */
public interface TmeTownCommonEvent {
    void sendtmeTownTestEvent(TownTestEventRspEventMsg eventMsg);
}
