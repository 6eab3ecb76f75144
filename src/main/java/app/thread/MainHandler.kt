/*
 * Keeps one Handler bound to the main Looper, for posting work onto the main thread.
 */
package app.thread

import android.os.Handler
import android.os.Looper

object MainHandler {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun getMainHandler(): Handler{
        return mainHandler
    }
}
