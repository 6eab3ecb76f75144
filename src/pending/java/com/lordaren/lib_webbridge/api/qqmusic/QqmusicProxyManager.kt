package com.lordaren.lib_webbridge.api.qqmusic

import com.lordaren.lib_webbridge.api.qqmusic.common.QQMusicCommonProxy
import com.lordaren.lib_webbridge.api.qqmusic.common.QQMusicCommonProxyDefault
import java.util.concurrent.CopyOnWriteArrayList
import web.bridge.LifecycleListener

open class QqmusicProxyManager {
    /**
     * Copy-on-write, so listeners can be iterated while proxies are swapped. Stays empty until
     * reset() runs.
     */
    val proxyList = CopyOnWriteArrayList<LifecycleListener>()

    //qqmusic/common
    var sProxyQQMusicCommon : QQMusicCommonProxy = QQMusicCommonProxyDefault()

    open fun reset() {
        proxyList.clear()
        sProxyQQMusicCommon = QQMusicCommonProxyDefault()
        proxyList.add(sProxyQQMusicCommon)
    }

    /**
     * Drops the current common proxy before storing the new one, so this slot keeps one list
     * entry.
     */
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        return when( bridgeProxy ) {
            is QQMusicCommonProxy -> {
                proxyList.remove(sProxyQQMusicCommon)
                sProxyQQMusicCommon = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            else -> false
        }
    }

    /**
     * The previous proxy stays in proxyList and keeps getting callbacks.
     */
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        return when( bridgeProxy ) {
            is QQMusicCommonProxy -> {
                sProxyQQMusicCommon = bridgeProxy
                proxyList.add(bridgeProxy)
                true
            }
            else -> false
        }
    }
}
