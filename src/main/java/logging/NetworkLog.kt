package logging

import com.tencent.component.utils.LogUtil

/**
 * The network layer's log: debug lines, errors and warnings go to the app's log.
 */
object NetworkLog {
    @JvmStatic
    fun e(tag: String, msg: String) {
        LogUtil.e(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        LogUtil.w(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        LogUtil.d(tag, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) = debug(tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: String) = w(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = e(tag, msg)
}
