package bridge

import web.bridge.LifecycleListener

/**
 * A proxy manager added at run time by name; ProxyManager visits it after the fixed domains.
 */
interface ExtendProxyManager {
    val proxyList: List<LifecycleListener>

    fun reset()

    fun resetProxy(bridgeProxy: LifecycleListener): Boolean

    fun setProxy(bridgeProxy: LifecycleListener): Boolean
}
