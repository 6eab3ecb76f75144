/*
 * Mirrors GetMemberListRsp2 field for field, with the list named users: finished at tag 0,
 * passBack at tag 1 and GroupMemberBaseInfo2 entries at tag 2. writeTo always emits finished and
 * emits the other two only when they are non-null. readFrom decodes the list through readObject
 * with a shared one-element template list.
 */
package app.groupinfo

import groupinfo.GroupMemberBaseInfo2
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * 获取我邀请的用户列表响应
 */
class GetMyInviteUsersRsp : Message2() {
    var users: List<GroupMemberBaseInfo2>? = null
    var finished: Boolean = true
    var passBack: String? = ""

    companion object {
        val defaultUsers: List<GroupMemberBaseInfo2> = listOf(GroupMemberBaseInfo2())
    }

    override fun readFrom(input: ProtoReader) {
        this.finished = input.readBoolean(this.finished, 0, false)
        this.passBack = input.readString(1, false)
        this.users = input.readObject(defaultUsers, 2, false) as List<GroupMemberBaseInfo2>?
    }

    override fun writeTo(output: ProtoWriter) {
        output.writeBoolean(this.finished, 0)
        this.passBack?.let { output.writeString(it, 1) }
        this.users?.let { output.writeList(it, 2) }
    }

    override fun typeName(): String {
        return "com.tencent.lanteza.GetMyInviteUsersRsp"
    }

    override fun getParent(): Message2? {
        return GetMyInviteUsersRsp()
    }
}
