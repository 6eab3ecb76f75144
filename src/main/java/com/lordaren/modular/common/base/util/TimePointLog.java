/*
 * Formats the current time and the gap since the previous call, then stores now as the next
 * reference; the first gap counts from 0.
 */
package com.lordaren.modular.common.base.util;

/**
 * 计时工具
 */
public class TimePointLog {

    public static long lastTimePoint = 0;

    public static String getTimePointInfo() {
        long currTimePoint = System.currentTimeMillis();
        long diff = currTimePoint - lastTimePoint;
        lastTimePoint = currTimePoint;

        return " (new TimePoint,currTime: " + currTimePoint + "ms, diff:" + diff + "ms)";
    }
}
