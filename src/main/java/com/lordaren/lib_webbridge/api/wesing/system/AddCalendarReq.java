/*
 * Holds the parameters of an addCalendar call, which the plugin fills from the page's JSON with
 * Gson. Numeric fields absent from that JSON keep their 0L defaults.
 */
package com.lordaren.lib_webbridge.api.wesing.system;

import web.bridge.CallbackNameHolder;

public class AddCalendarReq extends CallbackNameHolder {
    public String title;
    public String calendarId;
    public String content;
    public String url;
    public Long startTimeStamp = 0L;
    public Long endTimeStamp = 0L;
    public Boolean isNotify;
    public Long notifyLeftStamp = 0L;
    public Long repeatTimes = 0L;
    public Long repeatStatus;

}
