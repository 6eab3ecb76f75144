/*
 * Carries one group id as tag 0 of a wire message: writeTo skips it when null, and readFrom
 * replaces it with whatever readString returns for tag 0.
 */
package app.groupinfo

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * 获取群信息请求
 */
class GetGroupInfoReq : Message2 {
    var groupId: String? = ""

    constructor()

    constructor(groupID: String) : super() {
        this.groupId = groupID
    }

    override fun writeTo(output: ProtoWriter) {
        this.groupId?.let { output.writeString(it, 0) }
    }

    override fun typeName(): String {
        return "com.tencent.lanteza.GetGroupInfoReq"
    }

    override fun getParent(): Message2? {
        // Returns a new empty instance, never this one.
        return GetGroupInfoReq()
    }

    override fun readFrom(input: ProtoReader) {
        this.groupId = input.readString(0, false)
    }
}
