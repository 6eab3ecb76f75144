package com.lordaren.modular.common.base.util

import android.os.SystemClock

/**
 * Lets one click through per interval (in milliseconds); the clicks in between are refused.
 */
class ClickThrottle(private val intervalMillis: Long) {
    private var lastClick = 0L

    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < intervalMillis) {
            return false
        }
        lastClick = now
        return true
    }
}
