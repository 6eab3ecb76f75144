/*
 * Routes log calls to two sinks. While enabled, each level method sends the message, with a "[KN]"
 * tag prefix, to the replaceable logger. When the Android switch is on, it also sends the message
 * straight to Android Log with a "[KND]" prefix. The default logger also writes to Android Log, so
 * with both paths active each message appears twice.
 */
package app.log

import android.util.Log

object KnLog {

    private var enabled = true
    private var android_log_enabled = false // 是否开启了安卓本地日志
    /**
     * Passing null to setLogger silences the "[KN]" path, while the "[KND]" path still follows its
     * own switch.
     */
    private var logger: Logger? = DefaultLogger()

    class DefaultLogger : Logger {
        override fun e(tag: String, msg: String?) {
            // A null message is logged as an empty string.
            Log.e(tag, msg ?: "")
        }

        override fun e(tag: String, msg: String?, e: Throwable) {
            Log.e(tag, msg ?: "", e)
        }

        override fun d(tag: String, msg: String?) {
            Log.d(tag, msg ?: "");
        }

        override fun i(tag: String, msg: String?) {
            Log.i(tag, msg ?: "");
        }

        override fun w(tag: String, msg: String?) {
            Log.w(tag, msg ?: "");
        }

    }


    /**
     * JvmStatic lets Java callers use these as static methods on KnLog.
     */
    @JvmStatic
    fun debug(tag: String, msg: String?) {
        if (enabled) {
            logger?.d("[KN]$tag", msg)
        }

        if (android_log_enabled) {
            Log.d("[KND]$tag", msg ?: "")
        }
    }


    @JvmStatic
    fun error(tag: String, msg: String?) {
        if (enabled) {
            logger?.e("[KN]$tag", msg)
        }

        if (android_log_enabled) {
            Log.e("[KND]$tag", msg ?: "")
        }
    }


    @JvmStatic
    fun errorWithThrowable(tag: String, msg: String, e: Throwable) {
        if (enabled) {
            logger?.e("[KN]$tag", msg, e)
        }
        if (android_log_enabled) {
            Log.e("[KND]$tag", msg, e)
        }
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        if (enabled) {
            logger?.i("[KN]$tag", msg)
        }
        if (android_log_enabled) {
            Log.i("[KND]$tag", msg ?: "")
        }
    }

    @JvmStatic
    fun warn(tag: String, msg: String?) {
        if (enabled) {
            logger?.w("[KN]$tag", msg)
        }
        if (android_log_enabled) {
            Log.w("[KND]$tag", msg ?: "")
        }
    }

    fun isAndroidLogEnabled(): Boolean {
        return android_log_enabled
    }

    fun setAndroidLogEnabled(loggable: Boolean) {
        this.android_log_enabled = loggable
    }

    fun setLogger(loggerImpl: Logger?) {
        this.logger = loggerImpl
    }

}
