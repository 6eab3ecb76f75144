package com.lordaren.modular.common.base.util

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: at once when already there, else posted; delayed posts can be
 * taken back.
 */
object MainThreadUtil {
    private val handler = Handler(Looper.getMainLooper())

    fun runOnMainThread(action: () -> Unit) = com.lordaren.modular.common.base.util.runOnMainThread(action)

    fun runOnUiThread(action: () -> Unit) = runOnMainThread(action)

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun removeCallbacks(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }
}
