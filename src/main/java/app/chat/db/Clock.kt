/*
 * Supplies wall-clock millis, microsecond stamps, and negated uptime nanoseconds that get smaller
 * with each later call.
 */
package app.chat.db

import android.os.SystemClock

object Clock {

    fun nowMicros(): Long {
        val timeMillis = System.currentTimeMillis()
        val timeNanos = SystemClock.elapsedRealtimeNanos()
        // Millis 5 and uptime nanos 2_345_678 give 5_000 + 345 = 5_345.
        return timeMillis * 1_000 + (timeNanos / 1_000) % 1_000
    }

    fun monotonicKey(): Long {
        return -1 * SystemClock.elapsedRealtimeNanos()
    }

    fun wallClockMillis(): Long {
        return System.currentTimeMillis()
    }

    fun isNegative(id: Long): Boolean {
        return id < 0
    }
}
