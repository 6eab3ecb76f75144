/*
 * Binds the data report command string to its request and response types.
 */
package app.network

import prirelor.DataReportReq
import prirelor.DataReportRsp

class DataReportCommand : NetworkCommand<DataReportReq, DataReportRsp>("vi.rif.data_report_webapp.report", DataReportRsp::class.java)
