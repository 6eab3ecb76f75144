/*
 * Carries a level-list request with the same four fields and tags as IntimacyCardRequest; only the
 * name from typeName differs.
 */
package app.drawing

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * The request of the growth service, in the wire format, with the tags of veltetor.GetGrowthAbsReq.
 */
class IntimacyLevelListRequest(var uid: Long = 0, var robotId: Long = 0, var robotGender: Int = 0, var robotTagEnName: String = "") : Message2() {
    override fun readFrom(reader: ProtoReader) {
        uid = reader.readLong(uid, 0, false)
        robotId = reader.readLong(robotId, 1, false)
        robotGender = reader.readInt(robotGender, 2, false)
        // A null from readString becomes an empty string here, so the field stays non-null after a
        // read.
        robotTagEnName = reader.readString(3, false) ?: ""
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeLong(uid, 0)
        writer.writeLong(robotId, 1)
        writer.writeInt(robotGender, 2)
        writer.writeString(robotTagEnName, 3)
    }

    override fun typeName(): String = "com.tencent.veltetor.GetGrowthAbsReq"
}
