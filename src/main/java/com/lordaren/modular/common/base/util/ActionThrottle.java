/*
 * Time-window checks built on System.currentTimeMillis. One compares against per-key timestamps
 * kept in a shared map. The other compares against a single global timestamp that callers may
 * advance.
 */
package com.lordaren.modular.common.base.util;

import java.util.HashMap;

/**
 * 含有时间窗的方法
 */
public class ActionThrottle {
    public static long lastCallTime = 0;// 上次调用时间
    public static HashMap<String, Long> lastCallTimes;

    static {
        lastCallTimes = new HashMap<>();
    }

    /**
     * scope1. 时间窗: 距同一key上次记录的时间不足500ms时返回true
     */
    public final static boolean isRecentlyCalled(String key) {
        if (!lastCallTimes.containsKey(key)) {
            return false;
        }
        long lastCallTime = lastCallTimes.get(key);
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastCallTime;
        // The gap must be strictly positive, so a call in the same millisecond, or after the clock
        // moves back, reports false.
        return (500 > timeInterval && 0 < timeInterval);
    }

    /**
     * scope2. 时间窗: 使用一个时间全局计数器, 来控制一定的频度; checkOnly为false时更新计数器
     */
    public final static boolean isWithinInterval(boolean checkOnly, long timeInterval) {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastCallTime;
        if (!checkOnly) {
            lastCallTime = currentTime;
        }
        return (timeInterval > interval && 0 < interval);
    }

    /**
     * scope3. 时间窗(快频度)
     */
    public final static boolean isRapidRepeat() {
        // Stamps the global time on every call, so calls at 1000 ms and 1300 ms make the second
        // one return true.
        return isWithinInterval(false, 500L);
    }
}
