/*
 * Forwards click, exposure and DC reports to the native "KKReportModule". Each report first has
 * its extra map rewritten by processExtra. It is then serialized through ReportEventInfo, using
 * reportNowDefault when reportNow is null, and sent without a callback.
 */
package app.bridge

import app.report.ClockProvider
import app.report.ReportEventInfo
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

/**
 * 日志上报中转接口
 */
class ReportModule : Module() {
    override fun moduleName(): String {
        return "KKReportModule"
    }

    /**
     * Used by every report call whose reportNow argument is null.
     */
    var reportNowDefault = false

    // 移除 kk_key_ 开头的键；kk_key_opt_time 的值作为新键，写入当前时间
    fun processExtra(extra: MutableMap<String, String>?) {
        if (extra == null) {
            return
        }
        // Keys are copied into a list first, so removing them does not alter the key set being
        // iterated. For example {kk_key_opt_time=ts, kk_key_x=1, a=b} becomes {a=b, ts=current
        // time}, and an empty value only removes its key.
        val unKeys = extra.keys.filter { it.startsWith("kk_key_") }
        unKeys.forEach {
            extra.remove(it)?.let { v ->
                if (v.isNotEmpty()) {
                    if (it == "kk_key_opt_time") {
                        extra[v] = ClockProvider.now().toString()
                    }
                }
            }
        }
    }

    fun reportClick(id: String, extra: MutableMap<String, String>? = null, reportNow: Boolean? = null) {
        // The caller's map is changed in place before it is serialized.
        processExtra(extra)
        sendReport("reportClick", ReportEventInfo(id, extra, reportNow ?: reportNowDefault).toJson(), null)
    }
    fun reportExposure(id: String, extra: MutableMap<String, String>? = null, reportNow: Boolean? = null) {
        processExtra(extra)
        sendReport("reportExposure", ReportEventInfo(id, extra, reportNow ?: reportNowDefault).toJson(), null)
    }
    fun reportDC(key: String, extra: MutableMap<String, String>? = null, reportNow: Boolean? = null) {
        processExtra(extra)
        sendReport("reportDC", ReportEventInfo(key, extra, reportNow ?: reportNowDefault).toJson(), null)
    }

    fun sendReport(method: String, data: String?, callbackFn: ((data: JSONObject?) -> Unit)?) {
        toNative(false, method, data, callbackFn, false)
    }

    companion object
}
