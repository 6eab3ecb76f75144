package util

import android.os.HandlerThread

object ThreadUtil {
    /** Ends the thread's looper once the messages already due have run. */
    fun quit(thread: HandlerThread) {
        thread.quitSafely()
    }
}
