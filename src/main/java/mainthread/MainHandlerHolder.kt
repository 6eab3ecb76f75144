/*
 * One Handler bound to the main Looper, shared by the main-thread helpers.
 */
package mainthread

import android.os.Handler
import android.os.Looper

object MainHandlerHolder {
    val handler = Handler(Looper.getMainLooper())
}
