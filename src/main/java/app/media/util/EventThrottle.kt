/*
 * Throttles events per string key, keeping the last accepted time of each key in one map guarded
 * by the object's lock.
 */
package app.media.util

import java.util.HashMap

/**
 * 用于控制操作不会接连不断执行
 * 如果合理的调用间隔不是 800ms, 或者有格外的逻辑需求, 可以自行扩展
 */
object EventThrottle {
    private val lastEventTimes: MutableMap<String, Long> = HashMap()

    @Synchronized
    fun checkAndRecordEvent(eventType: String, interval: Long): Boolean {
        val lastEventTime = lastEventTimes.getOrDefault(eventType, 0L)
        val currentTime = System.currentTimeMillis()
        // A gap of 1 to interval-1 ms is too frequent and keeps the old time; e.g. calls at 1000
        // and 1500 with 800 ms return false, then true.
        if (currentTime - lastEventTime in 1..<interval) {
            return true
        }
        lastEventTimes[eventType] = currentTime
        return false
    }

    @Synchronized
    fun isDefaultEventTooFrequent(): Boolean {
        return isEventTooFrequent("Default")
    }

    @Synchronized
    fun isEventTooFrequent(eventType: String): Boolean {
        return checkAndRecordEvent(eventType, 800L)
    }
}
