package com.lordaren.lib_webbridge.api.town

import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonProxy
import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonProxyDefault
import com.lordaren.lib_webbridge.api.town.openApi.OpenApiProxy
import com.lordaren.lib_webbridge.api.town.openApi.OpenApiProxyDefault
import com.lordaren.lib_webbridge.api.town.request.RequestApiProxy
import com.lordaren.lib_webbridge.api.town.request.RequestApiProxyDefault
import java.util.concurrent.CopyOnWriteArrayList
import web.bridge.LifecycleListener

open class TownProxyManager {
    /**
     * Stays empty until reset() first runs, even though the fields below start with defaults.
     */
    val proxyList = CopyOnWriteArrayList<LifecycleListener>()

    //town/common
    var sProxyTmeTownCommon : TmeTownCommonProxy = TmeTownCommonProxyDefault()

    //town/openApi
    var sProxyOpenApi : OpenApiProxy = OpenApiProxyDefault()

    //town/request
    var sProxyRequestApi : RequestApiProxy = RequestApiProxyDefault()

    /**
     * Clearing first keeps repeated calls from piling up entries. The list order is common,
     * openApi, request.
     */
    open fun reset() {
        proxyList.clear()
        sProxyTmeTownCommon = TmeTownCommonProxyDefault()
        sProxyOpenApi = OpenApiProxyDefault()
        sProxyRequestApi = RequestApiProxyDefault()
        proxyList.add(sProxyTmeTownCommon)
        proxyList.add(sProxyOpenApi)
        proxyList.add(sProxyRequestApi)
    }

    /**
     * If a proxy implements several of these interfaces, only the first matching branch's slot is
     * replaced. remove() drops one matching entry, so a duplicate left by setProxy stays listed.
     * Returns false, with no change, for other types.
     */
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        return when( bridgeProxy ) {
            is TmeTownCommonProxy -> {
                proxyList.remove(sProxyTmeTownCommon)
                sProxyTmeTownCommon = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is OpenApiProxy -> {
                proxyList.remove(sProxyOpenApi)
                sProxyOpenApi = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is RequestApiProxy -> {
                proxyList.remove(sProxyRequestApi)
                sProxyRequestApi = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            else -> false
        }
    }

    /**
     * Adds without removing the old proxy, so both stay in proxyList and receive callbacks.
     */
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        return when( bridgeProxy ) {
            is TmeTownCommonProxy -> {
                sProxyTmeTownCommon = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is OpenApiProxy -> {
                sProxyOpenApi = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is RequestApiProxy -> {
                sProxyRequestApi = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            else -> false
        }
    }
}
