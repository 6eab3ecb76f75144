package chatbackground

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * The answer to SetChatBackgroundRequest, in the wire format, with the tag of fenlatra.SetChatBackgroundRsp.
 */
class SetChatBackgroundResponse(var ret: Int = 0) : Message2() {
    override fun readFrom(reader: ProtoReader) {
        ret = reader.readInt(ret, 0, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeInt(ret, 0)
    }

    override fun typeName(): String = "com.tencent.fenlatra.SetChatBackgroundRsp"
}
