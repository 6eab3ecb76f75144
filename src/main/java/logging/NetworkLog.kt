package logging

import com.tencent.component.utils.LogUtil

/**
 * The network layer's log: errors and warnings go to the app's log.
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
}
