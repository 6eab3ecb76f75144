/*
 * Wraps a base group record and the user's group profile, plus two Int fields, as wire tags 0 to
 * 3. Both nested messages are decoded through shared default instances and are written only when
 * non-null, while updateTime and flags are always written.
 */
package groupinfo

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class GroupFullInfo2 : Message2() {
    var baseInfo: GroupBaseInfo2? = null

    var userProfile: GroupUserProfile? = null

    var updateTime: Int = 0

    var flags: Int = 0

    companion object {
        /**
         * These are created once and passed to every readMessage call for tags 0 and 1.
         */
        val defaultBaseInfo: GroupBaseInfo2 = GroupBaseInfo2()
        val defaultUserProfile: GroupUserProfile = GroupUserProfile()
    }

    override fun readFrom(reader: ProtoReader) {
        this.baseInfo = reader.readMessage(defaultBaseInfo, 0, false)
        this.userProfile = reader.readMessage(defaultUserProfile, 1, false)
        this.updateTime = reader.readInt(updateTime, 2, false)
        this.flags = reader.readInt(flags, 3, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        if (this.baseInfo != null) {
            writer.writeMessage(this.baseInfo!!, 0)
        }

        if (this.userProfile != null) {
            writer.writeMessage(this.userProfile!!, 1)
        }

        writer.writeInt(this.updateTime, 2)
        writer.writeInt(this.flags, 3)
    }

    override fun typeName(): String {
        return "com.tencent.dravivik.GroupFullInfo"
    }

    override fun getParent() = GroupFullInfo2()
}
