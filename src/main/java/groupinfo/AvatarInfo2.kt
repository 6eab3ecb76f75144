/*
 * Wraps one nullable list of strings as wire tag 0, reading it through a shared placeholder list
 * and writing it only when the list is non-null.
 */
package groupinfo

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class AvatarInfo2 : Message2 {
    constructor() : super()

    var avatars: List<String>? = null

    companion object {
        /**
         * One list is created once and passed to every readObject call.
         */
        val placeholders: List<String> = listOf("placeholder")
    }

    override fun readFrom(reader: ProtoReader) {
        this.avatars = reader.readObject(placeholders, 0, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        if (this.avatars != null) {
            writer.writeObject(this.avatars!!, 0)
        }
    }

    override fun typeName(): String {
        return "com.tencent.dravivik.AvatarInfo"
    }

    override fun getParent() = AvatarInfo2()
}
