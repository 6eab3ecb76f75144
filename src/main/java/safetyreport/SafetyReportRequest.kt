/*
 * Holds one safety report and maps it to and from Message2's wire format. readFrom fills each
 * field from tags 0 to 7 in order, writeTo writes them back under the same tags, and typeName
 * names the message for the server.
 */
package safetyreport

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/** A report against an account, sent to ai_report.webapp.safety_report; fields in tag order 0 to 7. */
class SafetyReportRequest() : Message2() {
    var reporterUid: Long = 0
    var targetId: String? = ""
    var accountType: Int = 0
    var source: String? = ""
    var scene: Int = 0
    var evidence: List<String>? = null
    var reason: String? = ""
    var extra: String? = ""

    /**
     * Sets every field from the arguments. The no-arg constructor leaves the numbers at 0, the
     * strings empty and evidence null, and writeTo omits evidence while it is null.
     */
    constructor(
        reporterUid: Long, targetId: String, accountType: Int, source: String,
        scene: Int, evidence: List<String>, reason: String, extra: String
    ) : this() {
        this.reporterUid = reporterUid
        this.targetId = targetId
        this.accountType = accountType
        this.source = source
        this.scene = scene
        this.evidence = evidence
        this.reason = reason
        this.extra = extra
    }

    override fun readFrom(reader: ProtoReader) {
        reporterUid = reader.readLong(reporterUid, 0, false)
        targetId = reader.readString(1, false)
        accountType = reader.readInt(accountType, 2, false)
        source = reader.readString(3, false)
        scene = reader.readInt(scene, 4, false)
        evidence = reader.readObject(listOf(""), 5, false)
        reason = reader.readString(6, false)
        extra = reader.readString(7, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeLong(reporterUid, 0)
        // A null string field is skipped, so its tag is absent from the output. The numeric fields
        // are written every time, zero included.
        targetId?.let { writer.writeString(it, 1) }
        writer.writeInt(accountType, 2)
        source?.let { writer.writeString(it, 3) }
        writer.writeInt(scene, 4)
        evidence?.let { writer.writeList(it, 5) }
        reason?.let { writer.writeString(it, 6) }
        extra?.let { writer.writeString(it, 7) }
    }

    override fun typeName(): String = "com.tencent.safetyreport.SafetyReportReq"
}
