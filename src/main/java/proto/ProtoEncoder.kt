package proto

import com.lordaren.rif.reporter.data.ReportData
import prirelor.DataReportItem

/** Puts a batch of reports into the report request's items. */
object ProtoEncoder {
    @JvmStatic
    fun encode(reports: List<ReportData>): ArrayList<DataReportItem> = ArrayList(reports.map { it.toDataReportItem() })
}
