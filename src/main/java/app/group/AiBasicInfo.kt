package app.group

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class AiBasicInfo : Message2() {
    var type: Long = 0
    var gender: Long = 0
    var chatCount: Long = 0
    var tags: List<String>? = null
    var creator: Creator2? = null
    var level: Int = 0
    var name: String? = ""
    var avatarUrl: String? = ""
    var nickname: String? = ""
    var headline: String? = ""
    var subtitle: String? = ""

    /**
     * The numbers 0 to 10 pair each field with the same number used in writeTo. Changing one side alone
     * breaks the round trip.
     */
    override fun readFrom(_is: ProtoReader) {
        type = _is.readLong(type, 0, false)
        name = _is.readString(1, false)
        avatarUrl = _is.readString(2, false)
        nickname = _is.readString(3, false)
        headline = _is.readString(4, false)
        subtitle = _is.readString(5, false)
        gender = _is.readLong(gender, 6, false)
        chatCount = _is.readLong(chatCount, 7, false)
        // The companion defaults are single shared instances. Every call passes the same objects,
        // not fresh ones.
        tags = _is.readObject(defaultTags, 8, false) as List<String>?
        creator = _is.readMessage(defaultCreator, 9, false) as Creator2?
        level = _is.readInt(level, 10, false)
    }

    /**
     * Null string, list and creator fields are skipped. type, gender, chatCount and level are always
     * written, even when zero.
     */
    override fun writeTo(_os: ProtoWriter) {
        _os.writeLong(type, 0)
        name?.let { _os.writeString(it, 1) }
        avatarUrl?.let { _os.writeString(it, 2) }
        nickname?.let { _os.writeString(it, 3) }
        headline?.let { _os.writeString(it, 4) }
        subtitle?.let { _os.writeString(it, 5) }
        _os.writeLong(gender, 6)
        _os.writeLong(chatCount, 7)
        tags?.let { _os.writeList(it, 8) }
        creator?.let { _os.writeMessage(it, 9) }
        _os.writeInt(level, 10)
        return
    }

    override fun typeName(): String {
        return "com.tencent.ixraria.AiBasicInfo"
    }

    override fun getParent(): Message2 {
        return AiBasicInfo()
    }

    companion object {
        val defaultTags: List<String> = listOf("placeholder")
        val defaultCreator: Creator2 = Creator2()
    }
}
