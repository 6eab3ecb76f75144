/*
 * Defines a medal record serialized through the wire Message2 API, with matching tags 0 to 5 for
 * id, name, icon URL, description, level and tip.
 */
package medal

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class MedalInfo : Message2() {
    var medalId = 0

    var name: String? = ""

    var iconUrl: String? = ""

    var description: String? = ""

    var level = 0

    var tip: String? = ""

    override fun readFrom(reader: ProtoReader) {
        medalId = reader.readInt(medalId, 0, false)
        name = reader.readString(1, false)
        iconUrl = reader.readString(2, false)
        description = reader.readString(3, false)
        level = reader.readInt(level, 4, false)
        tip = reader.readString(5, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeInt(medalId, 0)
        // Null strings are skipped on write, while the two ints are always written.
        name?.let { writer.writeString(it, 1) }
        iconUrl?.let { writer.writeString(it, 2) }
        description?.let { writer.writeString(it, 3) }
        writer.writeInt(level, 4)
        tip?.let { writer.writeString(it, 5) }
    }

    /**
     * Returns a fresh empty instance rather than this one.
     */
    override fun getParent(): Message2 {
        return MedalInfo()
    }

    override fun typeName(): String {
        return "com.tencent.zenvirio.MedalInfo"
    }
}
