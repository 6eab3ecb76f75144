/*
 * Wraps one nested GroupFullInfo2 at tag 0 of a wire message. readFrom hands the shared
 * defaultGroupInfo to readMessage as its template and casts the result, and writeTo emits nothing
 * when groupInfo is null.
 */
package app.groupinfo

import groupinfo.GroupFullInfo2
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * 获取群信息响应
 */
class GetGroupInfoRsp : Message2() {
    var groupInfo: GroupFullInfo2? = null

    companion object {
        /**
         * One template object shared by every readFrom call on every GetGroupInfoRsp.
         */
        val defaultGroupInfo = GroupFullInfo2()
    }

    override fun typeName(): String {
        return "com.tencent.lanteza.GetGroupInfoRsp"
    }

    override fun getParent(): Message2? {
        return GetGroupInfoRsp()
    }

    override fun readFrom(input: ProtoReader) {
        this.groupInfo = input.readMessage(defaultGroupInfo, 0, false) as GroupFullInfo2?
    }

    override fun writeTo(output: ProtoWriter) {
        this.groupInfo?.let { output.writeMessage(it, 0) }
    }
}
