/*
 * Mission message with five int fields and two nullable strings, written in tag order 0 to 6.
 * readFrom reads the same tags, with state last at tag 6.
 */
package proto.mission

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class Mission : Message2() {

    @JvmField
    var missionType: Int = 0
    @JvmField
    var missionId: Int = 0
    @JvmField
    var progress: Int = 0
    @JvmField
    var reward: Int = 0
    @JvmField
    var state: Int = 0
    @JvmField
    var title: String? = ""
    @JvmField
    var description: String? = ""

    override fun readFrom(reader: ProtoReader) {
        missionType = reader.readInt(missionType, 0, false)
        missionId = reader.readInt(missionId, 1, false)
        progress = reader.readInt(progress, 2, false)
        reward = reader.readInt(reward, 3, false)
        // Unlike the int fields, the strings are read without the current value as a default, so
        // title and description take whatever readString returns.
        title = reader.readString(4, false)
        description = reader.readString(5, false)
        state = reader.readInt(state, 6, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeInt(missionType, 0)
        writer.writeInt(missionId, 1)
        writer.writeInt(progress, 2)
        writer.writeInt(reward, 3)
        // A null title or description is skipped, which leaves tag 4 or 5 out of the output.
        title?.let {
            writer.writeString(it, 4)
        }
        description?.let {
            writer.writeString(it, 5)
        }
        writer.writeInt(state, 6)
    }

    override fun typeName(): String {
        return TYPE_NAME
    }

    override fun getParent(): Message2 {
        return Mission()
    }

    fun getMissionId(): Int = missionId

    fun getState(): Int = state

    companion object {
        private const val TYPE_NAME: String = "com.tencent.zentavan.Mission"
    }
}
