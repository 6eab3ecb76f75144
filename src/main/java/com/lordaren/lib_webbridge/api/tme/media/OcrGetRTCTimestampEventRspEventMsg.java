/*
 * Event payload with one timestamp, and EVENT_NAME matches
 * OcrMicroGameEventDefault.OCRMICROGAME_EVENT_2.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BridgeEmpty;

public class OcrGetRTCTimestampEventRspEventMsg extends BridgeEmpty {

    public final static String EVENT_NAME = "ocrGetRTCTimestampEvent";

    public Long timestamp = 0L;



}
