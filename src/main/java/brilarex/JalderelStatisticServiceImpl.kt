/*
 * Implements the host ReportClient. report only logs and flush does nothing, while reportStart and
 * reportEnd log and then forward the id and extras to ReportManager. getReporter returns a
 * PageLevel whose level comes from the device CPU benchmark.
 */
package brilarex

import app.benchmark.CpuBenchmark
import app.page.PageLevel
import com.tencent.component.utils.LogUtil
import jalderel.host.ReportClient
import reporting.ReportManager

class JalderelStatisticServiceImpl : ReportClient {

    companion object {
        @JvmStatic
        fun create(): ReportClient {
            return JalderelStatisticServiceImpl()
        }
    }

    override fun report(content: MutableMap<String, String>, reportNow: Boolean) {
        LogUtil.i(
            "JalderelStatisticServiceImpl",
            "[report] content: $content, reportNow: $reportNow"
        )
    }

   override fun getReporter(): PageLevel {
        val reporter = PageLevel()
        reporter.level = CpuBenchmark.getCpuLevel()
        return reporter
    }

    override fun reportStart(id: String, extra: HashMap<String, String>?, reportNow: Boolean?) {
        LogUtil.i(
            "JalderelStatisticServiceImpl",
            "[click] id: $id, extra: $extra, reportNow: $reportNow"
        )
        // reportNow is only logged; the event goes to ReportManager the same way either way.
        ReportManager.getInstance().report(id, extra)
    }

    override fun reportEnd(id: String, extra: HashMap<String, String>?, reportNow: Boolean?) {
        LogUtil.i(
            "JalderelStatisticServiceImpl",
            "[exposure] id: $id, extra: $extra, reportNow: $reportNow"
        )
        ReportManager.getInstance().report(id, extra)
    }

    override fun flush() {
    }
}
