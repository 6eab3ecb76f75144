/*
 * Handles reporting calls from the bridge and always returns null. "flush" goes straight to the
 * event handler. Every other method first parses params with Gson into a ReportInfo. Then
 * reportDC, reportClick and reportExposure map onto KNReporter.reportDC, reportStart and
 * reportEnd.
 */
package bridge

import app.log.KnLog
import app.page.ReportInfo
import com.tencent.kuikly.core.render.android.export.KuiklyRenderBaseModule
import com.lordaren.aigc.android.component.knative.core.report.KNReporter
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import jalderel.bridge.JalderelNativeManager

/**
 * 埋点上报相关方法
 */
class ReportModule : KuiklyRenderBaseModule() {

    companion object {
        private const val TAG = "ReportModule"
    }

    override fun call(method: String, params: String?, callback: ((Any?) -> Unit)?): Any? {
        KnLog.info(TAG, "call $method with $params, cb: $callback")
        // Checked before parsing, so flush works with null or malformed params.
        if ("flush" == method) {
            JalderelNativeManager.eventHandler?.flush()
            return null
        }
        val info = params?.let {
            try {
                GsonProvider.gson.fromJson(it, ReportInfo::class.java)
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
                null
            }
        }
        // This covers null params and Gson failures alike; the call is logged and dropped.
        if (info == null) {
            KnLog.info(TAG, "invalid report info")
            return null
        }
        // Unmatched names are ignored here rather than passed to super.call.
        when (method) {
            "reportDC" -> report(info)
            "reportClick" -> reportClick(info)
            "reportExposure" -> reportExposure(info)
        }
        return null
    }

    private fun reportExposure(info: ReportInfo) {
        KNReporter.reportEnd(info.id, info.data, info.reportNow)
    }

    private fun reportClick(info: ReportInfo) {
        KNReporter.reportStart(info.id, info.data, info.reportNow)
    }

    private fun report(info: ReportInfo) {
        // Only reportDC replaces null data with an empty map; the other two pass data through as
        // is.
        KNReporter.reportDC(info.id, info.data ?: emptyMap(), info.reportNow)
    }

    override fun onDestroy() {
        super.onDestroy()
        KnLog.info(TAG, "[onDestroy]")
    }
}
