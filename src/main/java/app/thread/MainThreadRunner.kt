/*
 * Top-level helpers that queue work on the main thread through MainHandler; the JvmName lets Java
 * call them as MainThreadRunner static methods.
 */
@file:JvmName("MainThreadRunner")

package app.thread

fun runOnMainThread(action: () -> Unit) {
    // post queues the action even when called from the main thread, so it always runs later, never
    // inline.
    MainHandler.getMainHandler().post { action() }
}

fun runOnMainThreadDelayed(r: Runnable, delayTime: Long) {
    MainHandler.getMainHandler().postDelayed(r, delayTime)
}
