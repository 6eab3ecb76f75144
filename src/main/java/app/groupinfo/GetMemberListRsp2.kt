/*
 * Holds one page of GroupMemberBaseInfo2 entries, with finished at tag 0, passBack at tag 1 and
 * members at tag 2. readFrom fills them in tag order, decoding the list through readObject with a
 * template list and casting the result.
 */
package app.groupinfo

import groupinfo.GroupMemberBaseInfo2
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * 获取群成员列表响应
 */
class GetMemberListRsp2 : Message2() {
    var members: List<GroupMemberBaseInfo2>? = null
    var finished: Boolean = true
    var passBack: String? = ""

    companion object {
        /**
         * A one-element template list handed to readObject for tag 2, shared by every instance.
         */
        val defaultMembers: List<GroupMemberBaseInfo2> = listOf(GroupMemberBaseInfo2())
    }

    override fun readFrom(input: ProtoReader) {
        this.finished = input.readBoolean(this.finished, 0, false)
        this.passBack = input.readString(1, false)
        this.members = input.readObject(defaultMembers, 2, false) as List<GroupMemberBaseInfo2>?
    }

    override fun writeTo(output: ProtoWriter) {
        output.writeBoolean(this.finished, 0)
        this.passBack?.let { output.writeString(it, 1) }
        // A null list writes nothing for tag 2, but finished is written every time.
        this.members?.let { output.writeList(it, 2) }
    }

    override fun typeName(): String {
        return "com.tencent.lanteza.GetMemberListRsp"
    }

    override fun getParent(): Message2? {
        return GetMemberListRsp2()
    }
}
