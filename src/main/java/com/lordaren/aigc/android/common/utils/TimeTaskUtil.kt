/*
 * Runs one repeating timer at a time on GlobalScope, calling callback after every duration
 * milliseconds until stopTimer cancels it.
 */
package com.lordaren.aigc.android.common.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TimeTaskUtil {
    private var timerJob: Job? = null

    fun runTimer(duration: Long, callback: () -> Unit) {
        // A second call while a timer runs is ignored, even with a different callback.
        if (timerJob != null) {
            return
        }
        timerJob = GlobalScope.launch {
            repeat(Int.MAX_VALUE) {
                delay(duration)
                callback()
            }
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }
}
