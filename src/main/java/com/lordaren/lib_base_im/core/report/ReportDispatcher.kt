/*
 * Collects report items as string maps, stamps each with user, app, device, network and time
 * fields, and queues them in an in-memory list that is read and written only through synchronized
 * methods. A loop on the thread scope flushes the queue every 10 seconds, and putCache starts an
 * extra flush once 20 items are waiting. Each flush takes the whole queue and sends it as one
 * DataReportReq. dispose makes the loop exit at its next check and starts one last flush, and
 * addItem calls after dispose are dropped with an error log.
 */
package com.lordaren.lib_base_im.core.report

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.chat.db.Clock
import app.context2.AppContextHolder
import app.support.Requester
import network.NetworkInfo.NetworkType
import com.lordaren.lib_base_im.contract.KIMAuthInfo
import com.lordaren.lib_base_im.core.coroutines.KIMCoroutines
import renvenex.AppConfig
import renvenex.DataReportItem
import zalrarix.DataReportReq
import zalrarix.DataReportRsp
import network.NetworkMonitor
import fenvatra.KimLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReportDispatcher(
    private val mApplication: Application,
    private val mAuthInfo: KIMAuthInfo,
    private val mAppConfig: AppConfig,
    private val mRequester: Requester,
) {

    private val scope = KIMCoroutines.threadScope
    @Volatile
    private var disposed = false

    @Volatile
    private var pendingItems = mutableListOf<Map<String, String>>()

    /**
     * Looks up the version name of the package named by AppContextHolder's context, through
     * mApplication's package manager; gives "" when versionName is null or the package is not
     * found. Runs once for every added item.
     */
    fun getAppVersion(): String {
        return try {
            val packageName = AppContextHolder.getContext().packageName
            val packageInfo: PackageInfo =
                mApplication.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            KimLog.instance.error("ReportDispatcher", "Not getAppVersion:" + e.message)
            ""
        }
    }

    init {
        // Flush pending items every 10 seconds until the dispatcher is disposed.
        scope.launch {
            while (true) {
                if (disposed) {
                    break
                }

                // The wait comes before the send, so the first flush happens 10 s after
                // construction, and a dispose during the wait still gets one more report before
                // the loop breaks.
                delay(10 * 1_000)
                report()
            }
        }
    }

    fun dispose() {
        disposed = true
        // Runs asynchronously, so dispose returns at once while items already queued are still
        // sent.
        scope.launch {
            report()
        }
    }

    fun addItem(key: String, value: MutableMap<String, String>) {
        if (disposed) {
            KimLog.instance.error("ReportDispatcher", "Current dispatcher is dispose")
            return
        }
        // These writes go into the caller's own map and overwrite any same-named keys; the map
        // itself is queued, so later changes by the caller show up in the report.
        value["key"] = key
        value["uid"] = mAuthInfo.getHostUid().toString()
        value["app_id"] = mAuthInfo.getAppId()
        value["app_version"] = getAppVersion()
        value["sdk_version"] = "1.8.0-dev-1-(8)"
        value["os_version"] = osVersion
        value["qimei"] = mAuthInfo.getQImei()
        value["network_type"] = getNetworkTypeCode()
        value["device_platform"] = "android"
        value["device_manufacturer"] = VALUE_DEFAULT_MANUFACTURER
        value["device_model"] = VALUE_DEFAULT_MODEL
        value["ts_oper"] = Clock.wallClockMillis().toString()

        putCache(value)
    }

    @Synchronized
    private fun takePendingItems(): List<Map<String, String>>? {
        return if (pendingItems.isEmpty()) {
            null
        } else {
            val names = pendingItems
            pendingItems = mutableListOf()
            names
        }
    }

    @Synchronized
    private fun putCache(value: Map<String, String>) {
        pendingItems.add(value)
        // Report right away once the cache holds 20 items.
        if (pendingItems.size >= 20) {
            // Every add at 20 or more items launches a report; the first to take the queue gets
            // it, and the rest find it empty.
            scope.launch {
                report()
            }
        }
    }

    private suspend fun report() {
        // While offline, items stay queued until a later flush finds the network available.
        if (!canReport()) {
            return
        }
        val values = takePendingItems() ?: return
        KimLog.instance.info("ReportDispatcher", "report:${values.size}")
        val reportItems = values.map { DataReportItem(it) }
        val req = DataReportReq().apply {
            this.appConfig = mAppConfig
            this.reportItems = ArrayList(reportItems)
        }
        val cipherReq = mRequester.sendRequest<DataReportReq, DataReportRsp>("comm_im.webapp.data_report", req)
        // The batch was already removed from the queue, so a null response is only logged and
        // those items are not sent again.
        val rsp = cipherReq.response as DataReportRsp?
        if (rsp == null) {
            KimLog.instance.warn("ReportDispatcher", "report error:$cipherReq")
        } else {
            KimLog.instance.info("ReportDispatcher", "report done:${rsp.ret}")
        }
    }

    private fun canReport(): Boolean {
        return NetworkMonitor.isNetworkAvailable()
    }

    private fun getNetworkTypeCode(): String {
        // Unlisted types report "-1".
        var resType:String = "-1"
        // For example, WIFI gives "1" and MOBILE_4G gives "4".
        when (NetworkMonitor.networkType()) {
            NetworkType.NONE -> resType = "0"
            NetworkType.WIFI -> resType = "1"
            NetworkType.MOBILE_2G -> resType = "2"
            NetworkType.MOBILE_3G -> resType = "3"
            NetworkType.MOBILE_4G -> resType = "4"
            NetworkType.MOBILE_5G -> resType = "5"
            else -> {}
        }
        return resType
    }

    companion object {
        /**
         * Read once when the class is loaded and shared by all dispatchers.
         */
        private val osVersion = Build.VERSION.SDK_INT.toString()
        private val VALUE_DEFAULT_MANUFACTURER = Build.MANUFACTURER
        private val VALUE_DEFAULT_MODEL = Build.MODEL
    }
}
