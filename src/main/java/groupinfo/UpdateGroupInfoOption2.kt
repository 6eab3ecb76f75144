/*
 * Collects the group settings sent in an update as wire tags 0 to 5. readFrom and writeTo walk the
 * tags in the same order. The strings are skipped on write when null, while maxMembers and flags
 * are always written, so a value of 0 is sent too.
 */
package groupinfo

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class UpdateGroupInfoOption2 : Message2() {
    var groupName: String? = ""
    var groupRemark: String? = ""
    var maxMembers: Int = 0
    var flags: Int = 0
    var avatarUrl: String? = ""
    var description: String? = ""

    override fun readFrom(reader: ProtoReader) {
        this.groupName = reader.readString(0, false)
        this.groupRemark = reader.readString(1, false)
        this.maxMembers = reader.readInt(maxMembers, 2, false)
        this.flags = reader.readInt(flags, 3, false)
        this.avatarUrl = reader.readString(4, false)
        this.description = reader.readString(5, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        if (this.groupName != null) {
            writer.writeString(this.groupName!!, 0)
        }

        if (this.groupRemark != null) {
            writer.writeString(this.groupRemark!!, 1)
        }

        // Unlike the string fields, these two have no null state, so every write emits them,
        // including a value of 0.
        writer.writeInt(this.maxMembers, 2)
        writer.writeInt(this.flags, 3)

        if (this.avatarUrl != null) {
            writer.writeString(this.avatarUrl!!, 4)
        }

        if (this.description != null) {
            writer.writeString(this.description!!, 5)
        }
    }

    override fun typeName(): String {
        return "com.tencent.dravivik.UpdateGroupInfoOption"
    }

    override fun getParent() = UpdateGroupInfoOption2()
}
