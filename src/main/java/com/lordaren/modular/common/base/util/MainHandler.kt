/*
 * Holds one Handler bound to the main looper, shared by the main-thread helpers.
 */
package com.lordaren.modular.common.base.util

import android.os.Handler
import android.os.Looper

object MainHandler {
    val handler = Handler(Looper.getMainLooper())
}
