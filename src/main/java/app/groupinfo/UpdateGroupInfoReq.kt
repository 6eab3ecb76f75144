/*
 * Sends a group id at tag 0, an UpdateGroupInfoOption2 at tag 1 and a Long mask at tag 2. readFrom
 * decodes the nested option through readMessage, using as its template the companion's
 * defaultGroupInfo declared lower in the class, and casts the result. writeTo skips the id and the
 * option when either is null.
 */
package app.groupinfo

import groupinfo.UpdateGroupInfoOption2
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * 更新群信息请求
 */
class UpdateGroupInfoReq : Message2 {
    var groupId: String? = ""
    var newGroupInfo: UpdateGroupInfoOption2? = null
    /**
     * Written on every writeTo even when 0. This class never reads its bits itself.
     */
    var mask: Long = 0L

    constructor()

    constructor(groupID: String, newGroupInfo: UpdateGroupInfoOption2, mask: Long) : super() {
        this.groupId = groupID
        this.newGroupInfo = newGroupInfo
        this.mask = mask
    }

    override fun readFrom(input: ProtoReader) {
        this.groupId = input.readString(0, false)
        this.newGroupInfo = input.readMessage(defaultGroupInfo, 1, false) as UpdateGroupInfoOption2?
        this.mask = input.readLong(this.mask, 2, false)
    }

    override fun writeTo(output: ProtoWriter) {
        this.groupId?.let { output.writeString(it, 0) }
        this.newGroupInfo?.let { output.writeMessage(it, 1) }
        output.writeLong(this.mask, 2)
    }

    override fun typeName(): String {
        return "com.tencent.lanteza.UpdateGroupInfoReq"
    }

    companion object {
        val defaultGroupInfo = UpdateGroupInfoOption2()
    }

    override fun getParent(): Message2? {
        return UpdateGroupInfoReq()
    }
}
