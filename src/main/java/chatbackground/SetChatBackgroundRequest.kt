package chatbackground

import chat.proto.ChatBackground2
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * Sets a character's chat background, in the wire format, with the tags of fenlatra.SetChatBackgroundReq.
 */
class SetChatBackgroundRequest(var robotId: Long = 0, var background: ChatBackground2? = null) : Message2() {
    override fun readFrom(reader: ProtoReader) {
        robotId = reader.readLong(robotId, 0, false)
        background = reader.readMessage(ChatBackground2(), 1, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeLong(robotId, 0)
        background?.let { writer.writeMessage(it, 1) }
    }

    override fun typeName(): String = "com.tencent.fenlatra.SetChatBackgroundReq"
}
