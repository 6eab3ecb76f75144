/*
 * Response message holding an optional list of Mission entries at tag 0.
 */
package proto.mission

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class GetMissionListRsp : Message2() {

    @JvmField
    var missionList: List<Mission>? = null

    override fun writeTo(writer: ProtoWriter) {
        // A null list writes nothing, so tag 0 is left out.
        missionList?.let {
            writer.writeObject(it, 0)
        }
    }

    override fun typeName(): String {
        return TYPE_NAME
    }

    override fun getParent(): Message2 {
        return GetMissionListRsp()
    }

    @Suppress("UNCHECKED_CAST")
    override fun readFrom(reader: ProtoReader) {
        // DEFAULT_MISSIONS, a list holding one default Mission, is passed to read, and the result
        // is cast to a nullable Mission list.
        missionList = reader.read(DEFAULT_MISSIONS, 0, false) as List<Mission>?
    }

    fun getMissionList(): List<Mission>? = missionList

    companion object {

        private const val TYPE_NAME: String = "com.tencent.zentavan.GetMissionListRsp"

        @JvmField
        val DEFAULT_MISSIONS: List<Mission> = listOf(Mission())
    }
}
