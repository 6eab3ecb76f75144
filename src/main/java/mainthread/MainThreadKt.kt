/*
 * Runs actions on the main thread through MainHandlerHolder's handler. runOnMainThread runs inline
 * when already on the main looper and posts otherwise; postToMainThread always posts, so even from
 * main the action runs after the current message; the delayed variant posts after delayTime
 * milliseconds.
 */
package mainthread

import android.os.Looper

@JvmOverloads
fun runOnMainThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        MainHandlerHolder.handler.post {
            invokeActionOnMain(action)
        }
    }
}

@JvmOverloads
fun postToMainThread(action:() -> Unit) {
    MainHandlerHolder.handler.post {
        invokeAction(action)
    }
}

fun invokeAction(action: () -> Unit) {
    action()
}

fun invokeActionOnMain(action: () -> Unit) {
    action()
}

fun postToMainThreadDelayed(action: Runnable, delayTime: Long) {
    MainHandlerHolder.handler.postDelayed(action, delayTime)
}
