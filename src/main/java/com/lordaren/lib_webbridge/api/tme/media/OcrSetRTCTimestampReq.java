/*
 * Request payload carrying one timestamp, which starts at 0L rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrSetRTCTimestampReq extends CallbackNameHolder {
    public Long timestamp = 0L;
}
