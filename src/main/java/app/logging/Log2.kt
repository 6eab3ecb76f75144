/*
 * Holds a replaceable global Logger and tag prefix. The default AndroidLogger logs at info level
 * under "prefix#tag", so "Net" becomes "LCore#Net".
 */
package app.logging

import android.util.Log

class Log2 {
    companion object {
        @JvmField
        var instance: Logger = AndroidLogger()
        @JvmField
        var tag : String = "LCore"
    }

    class AndroidLogger: Logger {
        override fun log(tag: String, msg: String, vararg args: Any?) {
            Log.i("${Companion.tag}#$tag", String.format(msg, *args))
        }
    }
}
