package com.lordaren.lib_webbridge.api.vidol

import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonProxy
import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonProxyDefault
import com.lordaren.lib_webbridge.api.vidol.detail.DetailPageProxy
import com.lordaren.lib_webbridge.api.vidol.detail.DetailPageProxyDefault
import com.lordaren.lib_webbridge.api.vidol.fetch.FetchApiProxy
import com.lordaren.lib_webbridge.api.vidol.fetch.FetchApiProxyDefault
import com.lordaren.lib_webbridge.api.vidol.pay.PayPageProxy
import com.lordaren.lib_webbridge.api.vidol.pay.PayPageProxyDefault
import com.lordaren.lib_webbridge.api.vidol.vidolDevice.VidolDeviceProxy
import com.lordaren.lib_webbridge.api.vidol.vidolDevice.VidolDeviceProxyDefault
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.VidolEventProxy
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.VidolEventProxyDefault
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.VidolOpenApiProxy
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.VidolOpenApiProxyDefault
import java.util.concurrent.CopyOnWriteArrayList
import web.bridge.LifecycleListener

open class VidolProxyManager {
    /**
     * Holds every active proxy for lifecycle callbacks. Copy-on-write lets callers iterate while
     * proxies are swapped. Empty until reset() first runs, even though the fields below start with
     * defaults.
     */
    val proxyList = CopyOnWriteArrayList<LifecycleListener>()

    //vidol/common
    var sProxyVirtualIdolCommon : VirtualIdolCommonProxy = VirtualIdolCommonProxyDefault()

    //vidol/detail
    var sProxyDetailPage : DetailPageProxy = DetailPageProxyDefault()

    //vidol/fetch
    var sProxyFetchApi : FetchApiProxy = FetchApiProxyDefault()

    //vidol/pay
    var sProxyPayPage : PayPageProxy = PayPageProxyDefault()

    //vidol/vidolDevice
    var sProxyVidolDevice : VidolDeviceProxy = VidolDeviceProxyDefault()

    //vidol/vidolEvent
    var sProxyVidolEvent : VidolEventProxy = VidolEventProxyDefault()

    //vidol/vidolOpenApi
    var sProxyVidolOpenApi : VidolOpenApiProxy = VidolOpenApiProxyDefault()

    /**
     * Creates fresh default instances on every call. Clearing first keeps the list at exactly
     * seven entries, one per slot.
     */
    open fun reset() {
        proxyList.clear()
        sProxyVirtualIdolCommon = VirtualIdolCommonProxyDefault()
        sProxyDetailPage = DetailPageProxyDefault()
        sProxyFetchApi = FetchApiProxyDefault()
        sProxyPayPage = PayPageProxyDefault()
        sProxyVidolDevice = VidolDeviceProxyDefault()
        sProxyVidolEvent = VidolEventProxyDefault()
        sProxyVidolOpenApi = VidolOpenApiProxyDefault()
        // Added only after every field is assigned, in this fixed order from common to
        // vidolOpenApi.
        proxyList.add(sProxyVirtualIdolCommon)
        proxyList.add(sProxyDetailPage)
        proxyList.add(sProxyFetchApi)
        proxyList.add(sProxyPayPage)
        proxyList.add(sProxyVidolDevice)
        proxyList.add(sProxyVidolEvent)
        proxyList.add(sProxyVidolOpenApi)
    }

    /**
     * Swaps one slot: the old proxy leaves proxyList and the new one joins, so callbacks stop
     * reaching the old one. If the old proxy was never listed, remove() does nothing. A proxy
     * implementing several interfaces fills only the first matching branch. For example, one that
     * is both DetailPageProxy and PayPageProxy replaces only sProxyDetailPage.
     */
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        return when( bridgeProxy ) {
            is VirtualIdolCommonProxy -> {
                proxyList.remove(sProxyVirtualIdolCommon)
                sProxyVirtualIdolCommon = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is DetailPageProxy -> {
                proxyList.remove(sProxyDetailPage)
                sProxyDetailPage = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is FetchApiProxy -> {
                proxyList.remove(sProxyFetchApi)
                sProxyFetchApi = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is PayPageProxy -> {
                proxyList.remove(sProxyPayPage)
                sProxyPayPage = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is VidolDeviceProxy -> {
                proxyList.remove(sProxyVidolDevice)
                sProxyVidolDevice = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is VidolEventProxy -> {
                proxyList.remove(sProxyVidolEvent)
                sProxyVidolEvent = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is VidolOpenApiProxy -> {
                proxyList.remove(sProxyVidolOpenApi)
                sProxyVidolOpenApi = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            else -> false
        }
    }

    /**
     * Unlike resetProxy, the previous proxy stays in proxyList and still receives callbacks.
     * Calling this twice with the same proxy lists it twice. Returns false, with no change, for a
     * type matching no slot.
     */
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        return when( bridgeProxy ) {
            is VirtualIdolCommonProxy -> {
                sProxyVirtualIdolCommon = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is DetailPageProxy -> {
                sProxyDetailPage = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is FetchApiProxy -> {
                sProxyFetchApi = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is PayPageProxy -> {
                sProxyPayPage = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is VidolDeviceProxy -> {
                sProxyVidolDevice = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is VidolEventProxy -> {
                sProxyVidolEvent = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            is VidolOpenApiProxy -> {
                sProxyVidolOpenApi = bridgeProxy
                proxyList.add(bridgeProxy)
                return true;
            }
            else -> false
        }
    }
}
