/*
 * Holds a group's base record and maps it to and from wire tags 0 through 8 in one fixed order.
 * readFrom and writeTo give each field the same tag, so changing a tag on one side alone breaks
 * round trips. The nullable strings, the tag list and the avatar are written only when non-null,
 * while the three Int fields are always written. The nested avatar is decoded through one shared
 * AvatarInfo2 instance.
 */
package groupinfo

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class GroupBaseInfo2 : Message2 {
    constructor() : super()

    var groupId: String? = ""

    var groupName: String? = ""

    var groupFace: String? = ""

    var memberCount: Int = 0

    var maxMemberCount: Int = 0

    var tagList: List<Long>? = null

    var groupRemark: String? = ""

    var createTime: Int = 0

    var avatarInfo: AvatarInfo2? = null

    companion object {
        /**
         * This one-element list is passed to readObject for tag 5 and is shared by every
         * GroupBaseInfo2.
         */
        val longKeys: List<Long> = listOf(1)
        val defaultAvatar: AvatarInfo2 = AvatarInfo2()
    }

    override fun readFrom(reader: ProtoReader) {
        this.groupId = reader.readString(0, false)
        this.groupName = reader.readString(1, false)
        this.groupFace = reader.readString(2, false)
        // Each readInt call gets the field's current value as its first argument, which is 0 on a
        // new instance.
        this.memberCount = reader.readInt(memberCount, 3, false)
        this.maxMemberCount = reader.readInt(maxMemberCount, 4, false)
        this.tagList = reader.readObject(longKeys, 5, false)
        this.groupRemark = reader.readString(6, false)
        this.createTime = reader.readInt(createTime, 7, false)
        this.avatarInfo = reader.readMessage(defaultAvatar, 8, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        if (this.groupId != null) {
            writer.writeString(this.groupId!!, 0)
        }

        if (this.groupName != null) {
            writer.writeString(this.groupName!!, 1)
        }

        if (this.groupFace != null) {
            writer.writeString(this.groupFace!!, 2)
        }

        writer.writeInt(this.memberCount, 3)
        writer.writeInt(this.maxMemberCount, 4)

        if (this.tagList != null) {
            writer.writeObject(this.tagList!!, 5)
        }

        if (this.groupRemark != null) {
            writer.writeString(this.groupRemark!!, 6)
        }

        writer.writeInt(this.createTime, 7)

        if (this.avatarInfo != null) {
            writer.writeMessage(this.avatarInfo!!, 8)
        }
    }

    override fun typeName(): String {
        return "com.tencent.dravivik.GroupBaseInfo"
    }

    override fun getParent() = GroupBaseInfo2()
}
