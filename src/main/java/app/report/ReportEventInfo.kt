package app.report

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

/**
 * One report sent to the host's KKReportModule, in the shape its ReportInfo reads: id, data and
 * reportNow.
 */
class ReportEventInfo(val id: String, val data: Map<String, String>?, val reportNow: Boolean) {
    fun toJson(): String = JSONObject()
        .put("id", id)
        .put("data", JSONObject(data ?: emptyMap<String, String>()))
        .put("reportNow", reportNow)
        .toString()
}
