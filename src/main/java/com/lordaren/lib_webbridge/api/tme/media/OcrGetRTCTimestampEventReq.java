/*
 * Empty request payload used to subscribe to the RTC timestamp event.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrGetRTCTimestampEventReq extends CallbackNameHolder {

}
