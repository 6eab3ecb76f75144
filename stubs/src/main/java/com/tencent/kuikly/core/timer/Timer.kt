// Stand-in for the Kuikly UI framework: timers run on the main looper, inside their pager.
package com.tencent.kuikly.core.timer

import android.os.Handler
import android.os.Looper
import com.tencent.kuikly.core.manager.PagerManager

private val handler by lazy { Handler(Looper.getMainLooper()) }
private var timerCounter = 0

fun setTimeout(pagerId: String, timeout: Int, callback: () -> Unit): String {
    val id = "timer_${++timerCounter}"
    val task = Runnable {
        if (PagerManager.hasPager(pagerId)) PagerManager.dispatch(pagerId) { callback() }
    }
    handler.postDelayed(task, timeout.toLong().coerceAtLeast(0))
    return id
}
