/*
 * Pages through a list using pageSize at tag 0 and passBack at tag 1. Unlike GetMemberListReq2, it
 * has no group id, so its tags start at 0.
 */
package app.groupinfo

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * 获取我邀请的用户列表请求
 */
class GetMyInviteUsersReq : Message2 {
    var pageSize: Long = 0L
    var passBack: String? = ""

    constructor()

    /**
     * Sets both fields for sending. The no-arg constructor leaves pageSize at 0 and passBack empty
     * for readFrom to fill.
     */
    constructor(pageSize: Long, passBack: String) : super() {
        this.pageSize = pageSize
        this.passBack = passBack
    }

    override fun readFrom(input: ProtoReader) {
        this.pageSize = input.readLong(this.pageSize, 0, false)
        this.passBack = input.readString(1, false)
    }

    override fun writeTo(output: ProtoWriter) {
        output.writeLong(this.pageSize, 0)
        this.passBack?.let { output.writeString(it, 1) }
    }

    override fun typeName(): String {
        return "com.tencent.lanteza.GetMyInviteUsersReq"
    }

    override fun getParent(): Message2? {
        return GetMyInviteUsersReq()
    }
}
