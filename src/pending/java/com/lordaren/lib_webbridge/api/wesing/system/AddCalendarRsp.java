package com.lordaren.lib_webbridge.api.wesing.system;

import web.bridge.BaseResponse;

/**
 * Reply data for addCalendar; code starts at 0 unless the proxy sets it.
 */
public class AddCalendarRsp extends BaseResponse {
    public Long code = 0L;
    public String message;
    public Long calendarAuthorizationStatus;
}
