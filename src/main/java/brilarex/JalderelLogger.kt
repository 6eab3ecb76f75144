/*
 * Forwards each host Logger call to LogUtil with the same tag, replacing a null message with an
 * empty string; create gives Java callers a static factory.
 */
package brilarex

import app.log.Logger
import com.tencent.component.utils.LogUtil

class JalderelLogger: Logger {

    companion object {
        @JvmStatic
        fun create(): Logger {
            return JalderelLogger()
        }
    }

    override fun e(tag: String, msg: String?) {
        LogUtil.e(tag, msg ?: "")
    }

    override fun e(tag: String, msg: String?, e: Throwable) {
        LogUtil.e(tag, msg ?: "", e)
    }

    override fun d(tag: String, msg: String?) {
        LogUtil.d(tag, msg ?: "")
    }

    override fun i(tag: String, msg: String?) {
        LogUtil.i(tag, msg ?: "")
    }

    override fun w(tag: String, msg: String?) {
        LogUtil.w(tag, msg ?: "")
    }
}
