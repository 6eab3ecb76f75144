package app.drawing

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * The drawing service's query for a submitted task, in the wire format, with the tags of veltetor.DrawingQueryReq.
 */
class DrawingQueryRequest(var type: Int = 0, var taskId: String = "", var robotId: Long = 0) : Message2() {
    override fun readFrom(reader: ProtoReader) {
        type = reader.readInt(type, 0, false)
        taskId = reader.readString(1, false) ?: ""
        robotId = reader.readLong(robotId, 2, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeInt(type, 0)
        writer.writeString(taskId, 1)
        writer.writeLong(robotId, 2)
    }

    override fun typeName(): String = "com.tencent.veltetor.DrawingQueryReq"
}
