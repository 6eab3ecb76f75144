/*
 * Holds a drawing task's reply and reads it from, or writes it to, the wire format field by field.
 * Each field has a fixed tag from 0 to 6, in the same order both ways. Strings that read back as
 * null are stored as empty. The fields are private vars behind read-only accessor functions, so
 * after construction only readFrom changes them.
 */
package app.drawing

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * The state of a drawing task, in the wire format, with the tags of veltetor.DrawingQueryRsp
 * (resultUrl is its resultPic, resultId its cardLevelPic, extraInfo its cardLevel).
 */
class DrawingQueryResult(
    private var status: Int = 0, private var resultUrl: String = "", private var pollingMs: Long = 0,
    private var failMsg: String = "", private var progress: Int = 0, private var resultId: String = "",
    private var extraInfo: String = "",
) : Message2() {
    fun status() = status
    fun resultUrl() = resultUrl
    fun pollingMs() = pollingMs
    fun failMsg() = failMsg
    fun progress() = progress
    fun resultId() = resultId
    fun extraInfo() = extraInfo

    override fun readFrom(reader: ProtoReader) {
        status = reader.readInt(status, 0, false)
        resultUrl = reader.readString(1, false) ?: ""
        pollingMs = reader.readLong(pollingMs, 2, false)
        failMsg = reader.readString(3, false) ?: ""
        progress = reader.readInt(progress, 4, false)
        resultId = reader.readString(5, false) ?: ""
        extraInfo = reader.readString(6, false) ?: ""
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeInt(status, 0)
        writer.writeString(resultUrl, 1)
        writer.writeLong(pollingMs, 2)
        writer.writeString(failMsg, 3)
        writer.writeInt(progress, 4)
        writer.writeString(resultId, 5)
        writer.writeString(extraInfo, 6)
    }

    override fun typeName(): String = "com.tencent.veltetor.DrawingQueryRsp"
}
