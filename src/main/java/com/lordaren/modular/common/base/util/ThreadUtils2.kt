/*
 * Runs actions on the main thread: inline when already there, otherwise queued through the shared
 * main Handler.
 */
package com.lordaren.modular.common.base.util

import android.os.Looper

fun runOnMainThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        MainHandler.handler.post {
            action()
        }
    }
}

/**
 * Always posts, even from the main thread; delayTime is in milliseconds.
 */
fun runOnMainThreadDelayed(action: () -> Unit, delayTime: Long) {
    MainHandler.handler.postDelayed({
        action()
    }, delayTime)
}

/**
 * The same steps, called through the object's name.
 */
object ThreadUtils2 {
    fun runOnMainThread(action: () -> Unit) = com.lordaren.modular.common.base.util.runOnMainThread(action)
}
