/*
 * Carries one chat group's name, alias, description, avatar URL, member count, visibility flag and
 * creator as a tagged message. readFrom and writeTo walk the same tags in the same order, and
 * getParent returns a fresh empty instance.
 */
package app.group

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class ChatGroupBasicInfo : Message2() {
    var creator: Creator2? = null
    var memberCount: Int = 0
    var name: String? = ""
    var alias: String? = ""
    var description: String? = ""
    var avatarUrl: String? = ""
    /**
     * Defaults to true, so an instance that is never read or set is written as visible.
     */
    var visible: Boolean = true

    /**
     * Tags 0 to 6 match writeTo. Here name is tag 0 and creator is tag 1, unlike AiBasicInfo, where
     * creator is 9.
     */
    override fun readFrom(_is: ProtoReader) {
        name = _is.readString(0, false)
        creator = _is.readMessage(defaultCreator, 1, false) as Creator2?
        alias = _is.readString(2, false)
        description = _is.readString(3, false)
        memberCount = _is.readInt(memberCount, 4, false)
        avatarUrl = _is.readString(5, false)
        visible = _is.readBoolean(visible, 6, false)
    }

    /**
     * Null strings and a null creator are left out, but memberCount and visible are always
     * written, so zero and false still appear on the wire.
     */
    override fun writeTo(_os: ProtoWriter) {
        name?.let { _os.writeString(it, 0) }
        creator?.let { _os.writeMessage(it, 1) }
        alias?.let { _os.writeString(it, 2) }
        description?.let { _os.writeString(it, 3) }
        _os.writeInt(memberCount, 4)
        avatarUrl?.let { _os.writeString(it, 5) }
        _os.writeBoolean(visible, 6)
        return
    }

    override fun typeName(): String {
        return "com.tencent.ixraria.ChatGroupBasicInfo"
    }

    override fun getParent(): Message2 {
        return ChatGroupBasicInfo()
    }

    companion object {
        val defaultCreator: Creator2 = Creator2()
    }
}
