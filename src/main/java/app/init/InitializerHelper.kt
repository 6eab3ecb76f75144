/*
 * Refreshes the WNS login key with the current login key when the WNS service is available, and
 * otherwise retries through the main handler every two seconds until it is. A shared timestamp
 * separately reports whether calls come less than a second apart.
 */
package app.init

import com.lordaren.modular.common.base.util.MainHandler
import login.LoginManager2
import app.wns.WnsManager
import com.tencent.component.utils.LogUtil

object InitializerHelper {

    @JvmField
    var lastCallTime: Long = 0

    @JvmStatic
    fun refreshWKeyIfAvailable() {
        if (WnsManager.wnsClient.isServiceAvailable()) {
            LogUtil.i("InitializerHelper", "wnsClient.isServiceAvailable  refreshWKey")
            val lastWkey = LoginManager2.getInstance().loginKey
            WnsManager.wnsClient.refreshWKey(lastWkey)
        } else {
            LogUtil.i("InitializerHelper", "wnsClient is not available")
            scheduleRefreshWKey()
        }
    }

    fun isCalledWithinSecond(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The stamp updates on every call, so calls 900 ms apart keep returning true.
        val withinInterval = currentTime - lastCallTime < 1000L
        lastCallTime = currentTime
        return withinInterval
    }

    fun scheduleRefreshWKey() {
        LogUtil.i("InitializerHelper", "tryToRefreshWKey")
        MainHandler.handler.postDelayed(Runnable { refreshWKeyIfAvailable() }, 2000L)
    }
}
