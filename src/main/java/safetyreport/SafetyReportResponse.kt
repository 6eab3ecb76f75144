package safetyreport

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/** The report's answer; the page reads none of its fields, only that it decodes. */
class SafetyReportResponse : Message2() {
    override fun readFrom(reader: ProtoReader) {}

    override fun writeTo(writer: ProtoWriter) {}

    override fun typeName(): String = "com.tencent.safetyreport.SafetyReportRsp"
}
