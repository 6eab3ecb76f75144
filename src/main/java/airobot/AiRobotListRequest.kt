package airobot

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * A page of the user's own AI characters: the cursor (tag 0), the page size (tag 1) and the owner
 * (tag 2), as in the JCE twin `valtetix.GetWbAiRobotListReq`; the offset at tag 3.
 */
class AiRobotListRequest : Message2() {
    var passBack: String? = ""
    var pageSize: Int = 0
    var uid: Long = 0L
    var offset: Int = 0

    override fun readFrom(reader: ProtoReader) {
        passBack = reader.readString(0, false)
        pageSize = reader.readInt(pageSize, 1, false)
        uid = reader.readLong(uid, 2, false)
        offset = reader.readInt(offset, 3, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        passBack?.let { writer.writeString(it, 0) }
        writer.writeInt(pageSize, 1)
        writer.writeLong(uid, 2)
        writer.writeInt(offset, 3)
    }

    override fun typeName(): String = "com.tencent.valtetix.GetWbAiRobotListReq"
}
