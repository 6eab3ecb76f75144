package com.lordaren.lib_webbridge.api.tme.media;

/**
 * Events this group sends to a page.
 */
public interface RtcEvent {
    void sendTRTCStateEvent(TRTCStateEventRspEventMsg eventMsg);
}
