/*
 * Wraps a list of ChatGroupBasicInfo under tag 0, in the same way as AiList. A null items list is
 * not written, and readFrom gives readObject defaultItems, one blank ChatGroupBasicInfo, as its
 * default.
 */
package app.group

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class ChatGroupList : Message2() {
    var items: List<ChatGroupBasicInfo>? = null

    override fun writeTo(_os: ProtoWriter) {
        items?.let { _os.writeList(it, 0) }
        return
    }

    override fun typeName(): String {
        return "com.tencent.ixraria.ChatGroupList"
    }

    override fun getParent(): Message2 {
        return ChatGroupList()
    }

    override fun readFrom(_is: ProtoReader) {
        items = _is.readObject(defaultItems, 0, false) as List<ChatGroupBasicInfo>?
        return
    }

    companion object {
        val defaultItems: List<ChatGroupBasicInfo> = listOf(ChatGroupBasicInfo())
    }
}
