/*
 * Implements Logger by passing each tag and message unchanged to LogUtil's info, warn and error
 * calls.
 */
package eden.chat.util

import com.tencent.component.utils.LogUtil
import app.support.Logger

class LogPrinter : Logger {
    override fun info(tag: String, content: String) {
        LogUtil.i(tag, content)
    }

    override fun warn(tag: String, content: String) {
        LogUtil.w(tag, content)
    }

    override fun error(tag: String, content: String) {
        LogUtil.e(tag, content)
    }

}
