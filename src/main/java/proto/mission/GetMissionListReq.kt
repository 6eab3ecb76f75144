/*
 * Request message carrying a user id and a robot id, written and read as tags 0 and 1 in the same
 * order.
 */
package proto.mission

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class GetMissionListReq(
    @JvmField
    var userId: Long,
    @JvmField
    var robotId: Long,
) : Message2() {
    /**
     * The no-argument constructor starts both ids at 0, and getParent uses it to create an empty
     * instance.
     */
    constructor() : this(0L, 0L)

    override fun readFrom(reader: ProtoReader) {
        userId = reader.readLong(userId, 0, false)
        robotId = reader.readLong(robotId, 1, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeLong(userId, 0)
        writer.writeLong(robotId, 1)
    }

    override fun typeName(): String {
        return TYPE_NAME
    }

    override fun getParent(): Message2 {
        return GetMissionListReq()
    }

    companion object {
        private const val TYPE_NAME: String = "com.tencent.zentavan.GetMissionListReq"
    }
}
