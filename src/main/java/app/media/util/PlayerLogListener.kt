/*
 * Forwards each player SDK log level to the matching LogUtil level under one fixed tag, ignoring
 * the tag the SDK passes; every method returns 0 after logging.
 */
package app.media.util

import com.tencent.component.utils.LogUtil
import com.tencent.thumbplayer.api.TPPlayerMgr

class PlayerLogListener : TPPlayerMgr.OnLogListener {
    override fun i(tag: String, msg: String): Int {
        LogUtil.i("TppPlayerHelper", msg)
        return 0
    }

    override fun d(tag: String, msg: String): Int {
        LogUtil.d("TppPlayerHelper", msg)
        return 0
    }

    override fun w(tag: String, msg: String): Int {
        LogUtil.w("TppPlayerHelper", msg)
        return 0
    }

    override fun e(tag: String, msg: String): Int {
        LogUtil.e("TppPlayerHelper", msg)
        return 0
    }

    override fun v(tag: String, msg: String): Int {
        LogUtil.v("TppPlayerHelper", msg)
        return 0
    }
}
