package report

import com.tencent.component.utils.LogUtil
import reporting.ReportManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's event reports: each goes to ReportManager, and the report page (debug) lists the
 * events reported so far in the log.
 */
object IdGenerator {
    private val reported = CopyOnWriteArrayList<String>()

    fun report(reportKey: String, params: Map<String, String>) {
        reported.add("$reportKey $params")
        ReportManager.getInstance().report(reportKey, params)
    }

    fun generate() {
        LogUtil.i("ReportPage", reported.joinToString("\n"))
    }
}
