package com.lordaren.lib_webbridge.api.atum

import com.lordaren.lib_webbridge.api.atum.boobgoose.AtumBoobGooseProxy
import com.lordaren.lib_webbridge.api.atum.boobgoose.AtumBoobGooseProxyDefault
import com.lordaren.lib_webbridge.api.atum.common.AtumCommonApiProxy
import com.lordaren.lib_webbridge.api.atum.common.AtumCommonApiProxyDefault
import web.bridge.LifecycleListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds one proxy per Atum API interface, and proxyList is what receives lifecycle callbacks. A
 * fresh instance has default proxies in the fields but an empty proxyList until reset() runs.
 */
open class AtumProxyManager {
    val proxyList = CopyOnWriteArrayList<LifecycleListener>()
    var sProxyAtumBoobGoose: AtumBoobGooseProxy = AtumBoobGooseProxyDefault()
    var sProxyAtumCommonApi: AtumCommonApiProxy = AtumCommonApiProxyDefault()

    open fun reset() {
        proxyList.clear()
        sProxyAtumBoobGoose = AtumBoobGooseProxyDefault()
        sProxyAtumCommonApi = AtumCommonApiProxyDefault()
        proxyList.add(sProxyAtumBoobGoose)
        proxyList.add(sProxyAtumCommonApi)
    }

    /**
     * Replaces the listed proxy of the matching type. For any other type it returns false and
     * changes nothing.
     */
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        if (bridgeProxy is AtumBoobGooseProxy) {
            proxyList.remove(sProxyAtumBoobGoose)
            sProxyAtumBoobGoose = bridgeProxy
            proxyList.add(bridgeProxy)
            return true
        }
        if (bridgeProxy is AtumCommonApiProxy) {
            proxyList.remove(sProxyAtumCommonApi)
            sProxyAtumCommonApi = bridgeProxy
            proxyList.add(bridgeProxy)
            return true
        }
        return false
    }

    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        if (bridgeProxy is AtumBoobGooseProxy) {
            sProxyAtumBoobGoose = bridgeProxy
        } else if (bridgeProxy is AtumCommonApiProxy) {
            sProxyAtumCommonApi = bridgeProxy
        } else {
            return false
        }
        proxyList.add(bridgeProxy)
        return true
    }
}
