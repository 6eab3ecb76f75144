/*
 * Named int constants for how a calendar entry repeats. The interface only holds the four values.
 */
package com.lordaren.lib_webbridge.api.wesing.system;

public interface RepeatStatus {
    /**
     * 不重复
     */
    int None = 0;
    /**
     * 日重复
     */
    int Day = 1;
    /**
     * 月重复
     */
    int Month = 2;
    /**
     * 年重复
     */
    int Year = 3;
}
