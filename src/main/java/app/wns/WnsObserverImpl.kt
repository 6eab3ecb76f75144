/*
 * Receives WNS client events. Most handlers only log; configuration pushes are forwarded to
 * WnsConfig, and client info is logged entry by entry and then passed to
 * IdGenerator.clientInfo.update.
 */
package app.wns

import android.os.Message
import com.tencent.component.utils.LogUtil
import com.tencent.wns.client.WnsObserver

class WnsObserverImpl : WnsObserver() {
    companion object {
        const val TAG = "WnsObserver"
    }

    override fun onServiceConnected(now: Long) {
        LogUtil.d(TAG, "onServiceConnected() called with: l = [$now]")
    }

    override fun onConfigUpdate(map: Map<String, ByteArray>?) {
        LogUtil.d(TAG, "onConfigUpdate() called with: map = [$map]")
        // WnsConfig ignores a null or empty map with a warning, so only non-empty pushes lead to
        // parsing and listener calls.
        WnsConfig.updateConfig(map)
    }

    override fun onAuthFailed(uin: String, errorCode: Int) {
        LogUtil.d(TAG, "onAuthFailed() called with: s = [$uin], i = [$errorCode]")
    }

    override fun onServerLoginSucc(uid: Long, now: Int) {
        LogUtil.d(TAG, "onServerLoginSucc() called with: l = [$uid], i = [$now]")
    }

    override fun onServerLoginFailed(uid: Long, errorCode: Int, errorMessage: String) {
        LogUtil.d(TAG, "onServerLoginFailed() called with: l = [$uid], i = [$errorCode], s = [$errorMessage]")
    }

    override fun onOtherEvent(msg: Message) {
        LogUtil.d(TAG, "onOtherEvent() called with: message = [$msg]")
    }

    override fun onExpVersionLimit(errorCode: Int, minVersion: String, maxVersion: String) {
        LogUtil.d(TAG, "onExpVersionLimit() called with: i = [$errorCode], s = [$minVersion], s1 = [$maxVersion]")
    }

    override fun onGetClinetInfo(clientInfo: Map<String, String>?) {
        // A null map returns early, so IdGenerator.clientInfo is not updated.
        if (clientInfo == null) {
            LogUtil.e(TAG, "get Client Info but map is null")
            return
        }
        LogUtil.d(TAG, "client Info :: start")
        // Each entry is logged as its key, a tab and its value.
        val it = clientInfo.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val key = entry.key
            val value = entry.value
            LogUtil.d(TAG, key + "\t" + value)
        }
        IdGenerator.clientInfo.update(clientInfo)
    }

    override fun onlineStateUpdate() {
        LogUtil.d(TAG, "onlineStateUpdate() called")
    }

    override fun onSuicideTime(i: Int) {
        LogUtil.d(TAG, "onSuicideTime() called with: i = [$i]")
    }

    override fun onInternalError(code: Int, msg: String) {
        LogUtil.d(TAG, "onInternalError() called with: i = [$code], s = [$msg]")
    }

    override fun onWnsHeartbeat(v1: Int, v2: Long) {
        LogUtil.d(TAG, "onWnsHeartbeat() called with: i = [$v1], l = [$v2]")
    }

    override fun onServerStateUpdate(state: Int, i2: Int) {
        LogUtil.d(TAG, "onServerStateUpdate() called with: i = [$state], i1 = [$i2]")
    }
}
