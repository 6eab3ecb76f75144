/*
 * Wire message for one page of AI characters. readFrom fills each field from its tag and writeTo
 * emits the same tags. The nested Robot and Language messages follow the same pattern, and each
 * class names its remote type in typeName.
 */
package airobot

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/**
 * The user's AI characters (tag 0), the next page's cursor (tag 1) and whether more follow
 * (tag 2), as in the JCE twin `valtetix.GetWbAiRobotListRsp`.
 */
class AiRobotListResponse : Message2() {
    var robots: List<Robot>? = null
    var passBack: String? = ""
    /**
     * hasMore starts as true, and that value is also the default passed when tag 2 is read.
     */
    var hasMore: Boolean = true

    override fun readFrom(reader: ProtoReader) {
        // A one-element list holding a fresh Robot is handed to the reader as the element template
        // for tag 0.
        robots = reader.readObject(listOf(Robot()), 0, false)
        passBack = reader.readString(1, false)
        hasMore = reader.readBoolean(hasMore, 2, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        // Null string, list and message fields are left out of the output, while the numeric and
        // boolean fields are always written.
        robots?.let { writer.writeList(it, 0) }
        passBack?.let { writer.writeString(it, 1) }
        writer.writeBoolean(hasMore, 2)
    }

    override fun typeName(): String = "com.tencent.valtetix.GetWbAiRobotListRsp"

    /** One character: its account (tags 0, 1), name (2), avatar (3) and language (4). */
    class Robot : Message2() {
        var uid: Long = 0L
        var encryptUid: String? = ""
        var name: String? = ""
        var avatar: String? = ""
        var language: Language? = null

        override fun readFrom(reader: ProtoReader) {
            uid = reader.readLong(uid, 0, false)
            encryptUid = reader.readString(1, false)
            name = reader.readString(2, false)
            avatar = reader.readString(3, false)
            // A fresh Language is passed to the reader for tag 4, just as the list template is
            // passed for robots.
            language = reader.readMessage(Language(), 4, false)
        }

        override fun writeTo(writer: ProtoWriter) {
            writer.writeLong(uid, 0)
            encryptUid?.let { writer.writeString(it, 1) }
            name?.let { writer.writeString(it, 2) }
            avatar?.let { writer.writeString(it, 3) }
            language?.let { writer.writeMessage(it, 4) }
        }

        override fun typeName(): String = "com.tencent.valtetix.AbsRobotInfo"
    }

    /** A language by its name (tag 0). */
    class Language : Message2() {
        var name: String? = ""

        override fun readFrom(reader: ProtoReader) {
            name = reader.readString(0, false)
        }

        override fun writeTo(writer: ProtoWriter) {
            name?.let { writer.writeString(it, 0) }
        }

        override fun typeName(): String = "com.tencent.valtetix.Language"
    }
}
