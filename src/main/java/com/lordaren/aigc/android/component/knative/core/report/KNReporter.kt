/*
 * Reports analytics events by forwarding them to the host's event handler, adding default fields
 * first. reportDC fills in boot, time, device level and build mode keys that the caller did not
 * supply, then calls report. reportJalderel is a shortcut that uses a fixed event key. The device
 * level comes from a benchmark that loadBenchmark fetches lazily and caches once it has a level.
 * Every forwarding method does nothing when no event handler is registered.
 */
package com.lordaren.aigc.android.component.knative.core.report

import android.content.pm.ApplicationInfo
import jalderel.bridge.JalderelNativeManager
import app.context2.AppContextHolder
import jalderel.host.ReportClient
import app.log.KnLog
import app.page.DeviceInfo
import app.page.PageLevel
import app.page.toLevelString
import java.util.UUID

object KNReporter : ReportClient {

    val appInfo: ApplicationInfo by lazy { AppContextHolder.getContext().applicationInfo }
    /**
     * 0 for a debuggable build and 1 otherwise, read from the application flags once.
     */
    val buildMode by lazy { if (isDebuggable()) 0 else 1 }

    /**
     * Stays null until the handler supplies a benchmark that has a level, so loadBenchmark queries
     * again on each report until then.
     */
    private var benchmark: PageLevel? = null
    var defaultReportNow = false

    fun loadBenchmark() {
        if (benchmark == null) {
            val deviceBenchmark = JalderelNativeManager.eventHandler?.getReporter()
            KnLog.info("KNReporter", "GetDeviceBenchmark: $deviceBenchmark")
            if (deviceBenchmark != null && deviceBenchmark.hasLevel()) {
                benchmark = deviceBenchmark
            }
        }
    }

    fun reportDC(key: String, content: Map<String, String>, reportNow: Boolean?) {
        val contentMap = HashMap<String, String>(content).apply {
            // _key is always overwritten with the event key, while the k_ fields below only fill
            // gaps, so caller values win.
            this["_key"] = key
            if (!containsKey("k_first_boot")) this["k_first_boot"] = DeviceInfo.queryFirstBoot().toString()
            if (!containsKey("k_opttime")) this["k_opttime"] = System.currentTimeMillis().toString()
            loadBenchmark()
            // loadBenchmark runs just before this line, so the cached level is used once it is
            // available.
            if (!containsKey("k_device_level")) this["k_device_level"] = benchmark.toLevelString()
            if (!containsKey("k_build_mode")) this["k_build_mode"] = buildMode.toString()
        }
        KnLog.debug("KNReporter", "reportDC: $key, $contentMap")
        // A null reportNow falls back to defaultReportNow.
        report(contentMap, reportNow ?: defaultReportNow)
    }

    private fun isDebuggable(): Boolean = (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    override fun report(content: MutableMap<String, String>, reportNow: Boolean) {
        JalderelNativeManager.eventHandler?.report(content, reportNow)
    }

    override fun reportStart(id: String, extra: HashMap<String, String>?, reportNow: Boolean?) {
        JalderelNativeManager.eventHandler?.reportStart(id, extra, reportNow)
    }

    override fun reportEnd(id: String, extra: HashMap<String, String>?, reportNow: Boolean?) {
        JalderelNativeManager.eventHandler?.reportEnd(id, extra, reportNow)
    }

    override fun flush() {
        JalderelNativeManager.eventHandler?.flush()
    }

    fun reportJalderel(content: Map<String, String>, reportNow: Boolean? = null) {
        reportDC("qqmusic_jalderel", content, reportNow)
    }

    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
