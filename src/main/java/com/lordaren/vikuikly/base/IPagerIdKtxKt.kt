/*
 * Adds extension properties to any IPagerId that fetch that page's bridge, report, network, notify
 * and router modules from PagerModules, plus a setTimeout shortcut. Each module property reads
 * through its own file-level PagerIdLazyImpl delegate, whose lambda passes its argument on to the
 * matching PagerModules getter.
 */
@file:JvmName("IPagerIdKtxKt")

package com.lordaren.vikuikly.base

import app.bridge.HrBridgeModule
import app.bridge.PagerModules
import app.bridge.ReportModule
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.base.PagerIdLazyImpl
import com.tencent.kuikly.core.module.NotifyModule
import com.tencent.kuikly.core.module.RouterModule

private val bridgeModuleDelegate = PagerIdLazyImpl {
    PagerModules.getHrBridgeModule(it)
}

/**
 * Every IPagerId receiver shares this single delegate object, so reading the property resolves the
 * module through it rather than calling PagerModules directly.
 */
val IPagerId.bridgeModule:HrBridgeModule by bridgeModuleDelegate

private val reportModuleDelegate = PagerIdLazyImpl {
    PagerModules.getReportModule(it)
}

val IPagerId.reportModule:ReportModule by reportModuleDelegate

private val networkModuleDelegate = PagerIdLazyImpl {
    PagerModules.getNetworkModule(it)
}

val IPagerId.networkModule:NetworkModule by networkModuleDelegate

private val notifyModuleDelegate = PagerIdLazyImpl {
    PagerModules.getNotifyModule(it)
}

val IPagerId.notifyModule:NotifyModule by notifyModuleDelegate

private val routerModuleDelegate = PagerIdLazyImpl {
    PagerModules.getRouterModule(it)
}

val IPagerId.routerModule:RouterModule by routerModuleDelegate

/**
 * Schedules the callback with the receiver's own pagerId and returns the string that the Kuikly
 * timer's setTimeout returns.
 */
fun IPagerId.setTimeout(delay: Int, callback: () -> Unit): String {
    return com.tencent.kuikly.core.timer.setTimeout(this.pagerId, delay, callback)
}

/**
 * The same modules under the names some pages use.
 */
val IPagerId.bridgeModule2: HrBridgeModule get() = bridgeModule
/**
 * These aliases only read the primary properties, so they resolve through the same delegates;
 * notifyModule has no alias.
 */
val IPagerId.reportModule2: ReportModule get() = reportModule
val IPagerId.routerModule2: RouterModule get() = routerModule
val IPagerId.networkModule2: NetworkModule get() = networkModule
