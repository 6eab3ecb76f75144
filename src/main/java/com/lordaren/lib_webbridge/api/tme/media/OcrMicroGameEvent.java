package com.lordaren.lib_webbridge.api.tme.media;

/**
 * Events this group sends to a page.
 */
public interface OcrMicroGameEvent {
    void sendOcrMicStateEvent(final OcrMicStateEventRspEventMsg msg);

    void sendocrGetRTCTimestampEvent(final OcrGetRTCTimestampEventRspEventMsg msg);
}
