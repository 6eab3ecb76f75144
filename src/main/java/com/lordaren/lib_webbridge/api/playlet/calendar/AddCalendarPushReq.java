/*
 * Gson target for addCalendarPush JSON, where the inherited callback field names the page function
 * for replies. repeatFlag stays null when absent, unlike the zero-initialized fields.
 */
package com.lordaren.lib_webbridge.api.playlet.calendar;

import web.bridge.CallbackNameHolder;

public class AddCalendarPushReq extends CallbackNameHolder {
    public String title;
	public String content;
    public String url;
    public Long repeatFlag;
	public String calendarEventID;
	public Long startTime = 0L;
    public Long continueTime = 0L;
    public Long previousTime = 0L;
    public Long repeatCount = 0L;
    public Long hasAlarm = 0L;
    public Long needDelete  = 0L;
}
