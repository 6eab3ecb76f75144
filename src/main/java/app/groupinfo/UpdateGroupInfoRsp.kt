/*
 * Carries a single Int result, which is read and written at tag 255 rather than at tag 0, where
 * the other messages here start.
 */
package app.groupinfo

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * 更新群信息响应
 */
class UpdateGroupInfoRsp : Message2() {
    /**
     * Stays 0 until readFrom sets it.
     */
    var result: Int = 0

    override fun typeName(): String {
        return "com.tencent.lanteza.UpdateGroupInfoRsp"
    }

    override fun getParent(): Message2? {
        return UpdateGroupInfoRsp()
    }

    override fun readFrom(input: ProtoReader) {
        this.result = input.readInt(this.result, 255, false)
    }

    override fun writeTo(output: ProtoWriter) {
        output.writeInt(this.result, 255)
    }
}
