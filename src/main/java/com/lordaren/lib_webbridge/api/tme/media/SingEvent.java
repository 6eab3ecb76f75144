package com.lordaren.lib_webbridge.api.tme.media;

/**
 * Events this group sends to a page.
 */
public interface SingEvent {
    void sendSingStateEvent(TownSingStateChangeRspEventMsg eventMsg);
}
