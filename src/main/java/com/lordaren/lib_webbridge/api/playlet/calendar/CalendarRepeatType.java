package com.lordaren.lib_webbridge.api.playlet.calendar;

// 日历重复提醒间隔
public interface CalendarRepeatType {
    /**
     * Interface fields are implicitly final, so these values cannot be reassigned.
     */
    public static int None  = 0;    // 无
    public static int Day   = 1;    // 每天
    public static int Week  = 2;    // 每周
    public static int Month = 3;    // 每月
}
