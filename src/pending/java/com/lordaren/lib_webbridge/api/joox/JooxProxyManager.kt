package com.lordaren.lib_webbridge.api.joox

import com.lordaren.lib_webbridge.api.joox.common.JooxCommonProxy
import com.lordaren.lib_webbridge.api.joox.common.JooxCommonProxyDefault
import com.lordaren.lib_webbridge.api.joox.message.JooxMessageProxy
import com.lordaren.lib_webbridge.api.joox.message.JooxMessageProxyDefault
import com.lordaren.lib_webbridge.api.joox.unary.JooxAppProxy
import com.lordaren.lib_webbridge.api.joox.unary.JooxAppProxyDefault
import com.lordaren.lib_webbridge.api.joox.unary.JooxMediaProxy
import com.lordaren.lib_webbridge.api.joox.unary.JooxMediaProxyDefault
import com.lordaren.lib_webbridge.api.joox.unary.JooxUIProxy
import com.lordaren.lib_webbridge.api.joox.unary.JooxUIProxyDefault
import web.bridge.LifecycleListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Same scheme for five Joox interfaces. Because proxyList is a CopyOnWriteArrayList, code
 * iterating it sees a snapshot and is not disturbed by concurrent setProxy, resetProxy or reset
 * calls.
 */
open class JooxProxyManager {
    val proxyList = CopyOnWriteArrayList<LifecycleListener>()
    var sProxyJooxCommon: JooxCommonProxy = JooxCommonProxyDefault()
    var sProxyJooxMessage: JooxMessageProxy = JooxMessageProxyDefault()
    var sProxyJooxMedia: JooxMediaProxy = JooxMediaProxyDefault()
    var sProxyJooxApp: JooxAppProxy =  JooxAppProxyDefault()
    var sProxyJooxUI: JooxUIProxy = JooxUIProxyDefault()

    open fun reset() {
        proxyList.clear()
        sProxyJooxCommon = JooxCommonProxyDefault()
        sProxyJooxMessage = JooxMessageProxyDefault()
        sProxyJooxMedia = JooxMediaProxyDefault()
        sProxyJooxApp = JooxAppProxyDefault()
        sProxyJooxUI = JooxUIProxyDefault()
        proxyList.add(sProxyJooxCommon)
        proxyList.add(sProxyJooxMessage)
        proxyList.add(sProxyJooxMedia)
        proxyList.add(sProxyJooxApp)
        proxyList.add(sProxyJooxUI)
    }

    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        // The first matching branch wins, so a proxy implementing several of these interfaces
        // replaces only the first one listed here.
        when (bridgeProxy) {
            is JooxCommonProxy -> {
                // remove() matches by equals(). If the current field was never added to the list,
                // this does nothing and the list just gains the new proxy.
                proxyList.remove(sProxyJooxCommon)
                sProxyJooxCommon = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is JooxMessageProxy -> {
                proxyList.remove(sProxyJooxMessage)
                sProxyJooxMessage = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is JooxMediaProxy -> {
                proxyList.remove(sProxyJooxMedia)
                sProxyJooxMedia = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is JooxAppProxy -> {
                proxyList.remove(sProxyJooxApp)
                sProxyJooxApp = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            is JooxUIProxy -> {
                proxyList.remove(sProxyJooxUI)
                sProxyJooxUI = bridgeProxy
                proxyList.add(bridgeProxy)
            }
            else -> return false
        }
        return true
    }

    /**
     * Unlike resetProxy, this leaves the proxy it replaces in proxyList, so both stay in the list.
     */
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        when (bridgeProxy) {
            is JooxCommonProxy -> {
                sProxyJooxCommon = bridgeProxy
            }
            is JooxMessageProxy -> {
                sProxyJooxMessage = bridgeProxy
            }
            is JooxMediaProxy -> {
                sProxyJooxMedia = bridgeProxy
            }
            is JooxAppProxy -> {
                sProxyJooxApp = bridgeProxy
            }
            is JooxUIProxy -> {
                sProxyJooxUI = bridgeProxy
            }
            else -> return false
        }
        proxyList.add(bridgeProxy)
        return true
    }
}
