package com.lordaren.lib_webbridge.api.tmebase

import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseAppEventApiProxy
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseAppEventApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseDebugApiProxy
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseDebugApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseLifecycleApiProxy
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseLifecycleApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseMessageApiProxy
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseMessageApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.base.TmebasePreformanceApiProxy
import com.lordaren.lib_webbridge.api.tmebase.base.TmebasePreformanceApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseReportApiProxy
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseReportApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseSystemApiProxy
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseSystemApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseBatteryApiProxy
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseBatteryApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseClipboardApiProxy
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseClipboardApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseNetworkApiProxy
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseNetworkApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseScreenApiProxy
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseScreenApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseVibrateApiProxy
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseVibrateApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.hpm.TmebaseHpmApiProxy
import com.lordaren.lib_webbridge.api.tmebase.hpm.TmebaseHpmApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.jump.TmebaseJumpApiProxy
import com.lordaren.lib_webbridge.api.tmebase.jump.TmebaseJumpApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.location.TmebaseLocationApiProxy
import com.lordaren.lib_webbridge.api.tmebase.location.TmebaseLocationApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseInteractApiProxy
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseInteractApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseStatusBarApiProxy
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseStatusBarApiProxyDefault
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseWindowApiProxy
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseWindowApiProxyDefault

import java.util.concurrent.CopyOnWriteArrayList

import web.bridge.LifecycleListener

/**
 * Holds one proxy per bridge API, each starting as its Default implementation. Every proxy type
 * must also be a LifecycleListener, since each field is added to proxyList. Creating the manager
 * does not fill proxyList; it stays empty until reset(), setProxy() or resetProxy() adds to it.
 */
open class TmebaseProxyManager {
    var sProxyTmebaseAppEventApi: TmebaseAppEventApiProxy = TmebaseAppEventApiProxyDefault()
    var sProxyTmebaseDebugApi: TmebaseDebugApiProxy = TmebaseDebugApiProxyDefault()
    var sProxyTmebaseLifecycleApi: TmebaseLifecycleApiProxy = TmebaseLifecycleApiProxyDefault()
    var sProxyTmebaseMessageApi: TmebaseMessageApiProxy = TmebaseMessageApiProxyDefault()
    var sProxyTmebasePreformanceApi: TmebasePreformanceApiProxy = TmebasePreformanceApiProxyDefault()
    var sProxyTmebaseReportApi: TmebaseReportApiProxy = TmebaseReportApiProxyDefault()
    var sProxyTmebaseSystemApi: TmebaseSystemApiProxy = TmebaseSystemApiProxyDefault()
    var sProxyTmebaseBatteryApi: TmebaseBatteryApiProxy = TmebaseBatteryApiProxyDefault()
    var sProxyTmebaseClipboardApi: TmebaseClipboardApiProxy = TmebaseClipboardApiProxyDefault()
    var sProxyTmebaseNetworkApi: TmebaseNetworkApiProxy = TmebaseNetworkApiProxyDefault()
    var sProxyTmebaseScreenApi: TmebaseScreenApiProxy = TmebaseScreenApiProxyDefault()
    var sProxyTmebaseVibrateApi: TmebaseVibrateApiProxy = TmebaseVibrateApiProxyDefault()
    var sProxyTmebaseHpmApi: TmebaseHpmApiProxy = TmebaseHpmApiProxyDefault()
    var sProxyTmebaseJumpApi: TmebaseJumpApiProxy = TmebaseJumpApiProxyDefault()
    var sProxyTmebaseLocationApi: TmebaseLocationApiProxy = TmebaseLocationApiProxyDefault()
    var sProxyTmebaseInteractApi: TmebaseInteractApiProxy = TmebaseInteractApiProxyDefault()
    var sProxyTmebaseStatusBarApi: TmebaseStatusBarApiProxy = TmebaseStatusBarApiProxyDefault()
    var sProxyTmebaseWindowApi: TmebaseWindowApiProxy = TmebaseWindowApiProxyDefault()

    /**
     * Lifecycle listeners for the current proxies. CopyOnWriteArrayList lets the list be iterated
     * while proxies are added or removed without ConcurrentModificationException; each iteration
     * sees a snapshot.
     */
    val proxyList = CopyOnWriteArrayList<LifecycleListener>()

    /**
     * Puts every API back to a fresh Default instance and rebuilds proxyList so it holds exactly
     * those 18 instances, in field order. Any proxy installed earlier is dropped from both the
     * fields and the list.
     */
    open fun reset() {
        // Clearing first keeps earlier proxies, including ones added by setProxy, out of the
        // rebuilt list.
        proxyList.clear()
        sProxyTmebaseAppEventApi = TmebaseAppEventApiProxyDefault()
        sProxyTmebaseDebugApi = TmebaseDebugApiProxyDefault()
        sProxyTmebaseLifecycleApi = TmebaseLifecycleApiProxyDefault()
        sProxyTmebaseMessageApi = TmebaseMessageApiProxyDefault()
        sProxyTmebasePreformanceApi = TmebasePreformanceApiProxyDefault()
        sProxyTmebaseReportApi = TmebaseReportApiProxyDefault()
        sProxyTmebaseSystemApi = TmebaseSystemApiProxyDefault()
        sProxyTmebaseBatteryApi = TmebaseBatteryApiProxyDefault()
        sProxyTmebaseClipboardApi = TmebaseClipboardApiProxyDefault()
        sProxyTmebaseNetworkApi = TmebaseNetworkApiProxyDefault()
        sProxyTmebaseScreenApi = TmebaseScreenApiProxyDefault()
        sProxyTmebaseVibrateApi = TmebaseVibrateApiProxyDefault()
        sProxyTmebaseHpmApi = TmebaseHpmApiProxyDefault()
        sProxyTmebaseJumpApi = TmebaseJumpApiProxyDefault()
        sProxyTmebaseLocationApi = TmebaseLocationApiProxyDefault()
        sProxyTmebaseInteractApi = TmebaseInteractApiProxyDefault()
        sProxyTmebaseStatusBarApi = TmebaseStatusBarApiProxyDefault()
        sProxyTmebaseWindowApi = TmebaseWindowApiProxyDefault()

        // The adds come after all the assignments, so the list holds the new Default instances and
        // not the ones just replaced.
        proxyList.add(sProxyTmebaseAppEventApi)
        proxyList.add(sProxyTmebaseDebugApi)
        proxyList.add(sProxyTmebaseLifecycleApi)
        proxyList.add(sProxyTmebaseMessageApi)
        proxyList.add(sProxyTmebasePreformanceApi)
        proxyList.add(sProxyTmebaseReportApi)
        proxyList.add(sProxyTmebaseSystemApi)
        proxyList.add(sProxyTmebaseBatteryApi)
        proxyList.add(sProxyTmebaseClipboardApi)
        proxyList.add(sProxyTmebaseNetworkApi)
        proxyList.add(sProxyTmebaseScreenApi)
        proxyList.add(sProxyTmebaseVibrateApi)
        proxyList.add(sProxyTmebaseHpmApi)
        proxyList.add(sProxyTmebaseJumpApi)
        proxyList.add(sProxyTmebaseLocationApi)
        proxyList.add(sProxyTmebaseInteractApi)
        proxyList.add(sProxyTmebaseStatusBarApi)
        proxyList.add(sProxyTmebaseWindowApi)
    }

    /**
     * Replaces the proxy for whichever API bridgeProxy implements, and swaps it in proxyList too,
     * so the old proxy gets no further lifecycle calls from this list. Returns false and changes
     * nothing if bridgeProxy matches none of the 18 types.
     */
    open fun resetProxy(bridgeProxy: LifecycleListener): Boolean {
        // Dispatch is first match in this order. An object implementing several proxy interfaces
        // fills only the earliest matching slot; later slots keep their current proxy.
        if (bridgeProxy is TmebaseAppEventApiProxy) {
            // Removes only the first occurrence. If the current proxy is not in the list, as
            // before reset() has been called, this does nothing and the new proxy is still added.
            proxyList.remove(sProxyTmebaseAppEventApi)
            sProxyTmebaseAppEventApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseDebugApiProxy) {
            proxyList.remove(sProxyTmebaseDebugApi)
            sProxyTmebaseDebugApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseLifecycleApiProxy) {
            proxyList.remove(sProxyTmebaseLifecycleApi)
            sProxyTmebaseLifecycleApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseMessageApiProxy) {
            proxyList.remove(sProxyTmebaseMessageApi)
            sProxyTmebaseMessageApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebasePreformanceApiProxy) {
            proxyList.remove(sProxyTmebasePreformanceApi)
            sProxyTmebasePreformanceApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseReportApiProxy) {
            proxyList.remove(sProxyTmebaseReportApi)
            sProxyTmebaseReportApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseSystemApiProxy) {
            proxyList.remove(sProxyTmebaseSystemApi)
            sProxyTmebaseSystemApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseBatteryApiProxy) {
            proxyList.remove(sProxyTmebaseBatteryApi)
            sProxyTmebaseBatteryApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseClipboardApiProxy) {
            proxyList.remove(sProxyTmebaseClipboardApi)
            sProxyTmebaseClipboardApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseNetworkApiProxy) {
            proxyList.remove(sProxyTmebaseNetworkApi)
            sProxyTmebaseNetworkApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseScreenApiProxy) {
            proxyList.remove(sProxyTmebaseScreenApi)
            sProxyTmebaseScreenApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseVibrateApiProxy) {
            proxyList.remove(sProxyTmebaseVibrateApi)
            sProxyTmebaseVibrateApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseHpmApiProxy) {
            proxyList.remove(sProxyTmebaseHpmApi)
            sProxyTmebaseHpmApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseJumpApiProxy) {
            proxyList.remove(sProxyTmebaseJumpApi)
            sProxyTmebaseJumpApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseLocationApiProxy) {
            proxyList.remove(sProxyTmebaseLocationApi)
            sProxyTmebaseLocationApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseInteractApiProxy) {
            proxyList.remove(sProxyTmebaseInteractApi)
            sProxyTmebaseInteractApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseStatusBarApiProxy) {
            proxyList.remove(sProxyTmebaseStatusBarApi)
            sProxyTmebaseStatusBarApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else if (bridgeProxy is TmebaseWindowApiProxy) {
            proxyList.remove(sProxyTmebaseWindowApi)
            sProxyTmebaseWindowApi = bridgeProxy
            proxyList.add(bridgeProxy)
        } else {
            // Unrecognised type: fields and proxyList are left as they were.
            return false
        }
        return true
    }

    /**
     * Installs bridgeProxy in the slot for the first matching type, in the same order as
     * resetProxy. Unlike resetProxy, it does not remove the previous proxy from proxyList, so the
     * old and new proxies both remain listed. Calling it twice with the same object lists that
     * object twice. Returns false, with no change, for an unrecognised type.
     */
    open fun setProxy(bridgeProxy: LifecycleListener): Boolean {
        if (bridgeProxy is TmebaseAppEventApiProxy) {
            sProxyTmebaseAppEventApi = bridgeProxy
        } else if (bridgeProxy is TmebaseDebugApiProxy) {
            sProxyTmebaseDebugApi = bridgeProxy
        } else if (bridgeProxy is TmebaseLifecycleApiProxy) {
            sProxyTmebaseLifecycleApi = bridgeProxy
        } else if (bridgeProxy is TmebaseMessageApiProxy) {
            sProxyTmebaseMessageApi = bridgeProxy
        } else if (bridgeProxy is TmebasePreformanceApiProxy) {
            sProxyTmebasePreformanceApi = bridgeProxy
        } else if (bridgeProxy is TmebaseReportApiProxy) {
            sProxyTmebaseReportApi = bridgeProxy
        } else if (bridgeProxy is TmebaseSystemApiProxy) {
            sProxyTmebaseSystemApi = bridgeProxy
        } else if (bridgeProxy is TmebaseBatteryApiProxy) {
            sProxyTmebaseBatteryApi = bridgeProxy
        } else if (bridgeProxy is TmebaseClipboardApiProxy) {
            sProxyTmebaseClipboardApi = bridgeProxy
        } else if (bridgeProxy is TmebaseNetworkApiProxy) {
            sProxyTmebaseNetworkApi = bridgeProxy
        } else if (bridgeProxy is TmebaseScreenApiProxy) {
            sProxyTmebaseScreenApi = bridgeProxy
        } else if (bridgeProxy is TmebaseVibrateApiProxy) {
            sProxyTmebaseVibrateApi = bridgeProxy
        } else if (bridgeProxy is TmebaseHpmApiProxy) {
            sProxyTmebaseHpmApi = bridgeProxy
        } else if (bridgeProxy is TmebaseJumpApiProxy) {
            sProxyTmebaseJumpApi = bridgeProxy
        } else if (bridgeProxy is TmebaseLocationApiProxy) {
            sProxyTmebaseLocationApi = bridgeProxy
        } else if (bridgeProxy is TmebaseInteractApiProxy) {
            sProxyTmebaseInteractApi = bridgeProxy
        } else if (bridgeProxy is TmebaseStatusBarApiProxy) {
            sProxyTmebaseStatusBarApi = bridgeProxy
        } else if (bridgeProxy is TmebaseWindowApiProxy) {
            sProxyTmebaseWindowApi = bridgeProxy
        } else {
            return false
        }
        // Reached only when a branch matched, so proxyList only gains objects that were also
        // stored in a field.
        proxyList.add(bridgeProxy)
        return true
    }
}
