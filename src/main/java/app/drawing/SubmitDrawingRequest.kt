/*
 * Carries a drawing submission: the same four character fields at tags 0 to 3 as the growth
 * requests, then type, level, isChange and cardLevel at tags 4 to 7, read and written in one
 * order.
 */
package app.drawing

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * The drawing service's submit request, in the wire format, with the tags of veltetor.SubmitDrawingReq.
 */
class SubmitDrawingRequest(
    var uid: Long = 0, var robotId: Long = 0, var robotGender: Int = 0, var robotTagEnName: String = "",
    var type: Int = 0, var level: Int = 0, var isChange: Boolean = true, var cardLevel: String = "",
) : Message2() {
    override fun readFrom(reader: ProtoReader) {
        uid = reader.readLong(uid, 0, false)
        robotId = reader.readLong(robotId, 1, false)
        robotGender = reader.readInt(robotGender, 2, false)
        robotTagEnName = reader.readString(3, false) ?: ""
        type = reader.readInt(type, 4, false)
        level = reader.readInt(level, 5, false)
        // isChange starts as true from the constructor default, so a request built without it
        // writes true at tag 6.
        isChange = reader.readBoolean(isChange, 6, false)
        // As with robotTagEnName, a null string reads as empty.
        cardLevel = reader.readString(7, false) ?: ""
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeLong(uid, 0)
        writer.writeLong(robotId, 1)
        writer.writeInt(robotGender, 2)
        writer.writeString(robotTagEnName, 3)
        writer.writeInt(type, 4)
        writer.writeInt(level, 5)
        writer.writeBoolean(isChange, 6)
        writer.writeString(cardLevel, 7)
    }

    override fun typeName(): String = "com.tencent.veltetor.SubmitDrawingReq"
}
