/*
 * Carries a member's nickname and remark for a group as wire tags 0 and 1, and writes each only
 * when it is non-null. getParent supplies a fresh empty profile.
 */
package groupinfo

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class GroupUserProfile : Message2() {
    var nickname: String? = ""

    var remark: String? = ""

    /**
     * Both fields are replaced on every read with what readString returns.
     */
    override fun readFrom(reader: ProtoReader) {
        this.nickname = reader.readString(0, false)
        this.remark = reader.readString(1, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        if (this.nickname != null) {
            writer.writeString(this.nickname!!, 0)
        }

        if (this.remark != null) {
            writer.writeString(this.remark!!, 1)
        }
    }

    override fun typeName(): String {
        return "com.tencent.dravivik.GroupUserProfile"
    }

    override fun getParent() = GroupUserProfile()
}
