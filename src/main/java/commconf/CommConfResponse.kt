/*
 * Response and entry messages, each read and written field by field. The response maps each key to
 * a ConfItem at tag 0. Each entry carries a format number and a value text.
 */
package commconf

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/** The configuration entries by key (tag 0). */
class CommConfResponse : Message2() {
    var confMap: Map<String, ConfItem>? = null

    override fun readFrom(reader: ProtoReader) {
        // The sample map tells the reader to expect String keys with ConfItem values.
        confMap = reader.readMap(mapOf("" to ConfItem()), 0, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        // A null map writes nothing.
        confMap?.let { writer.writeMap(it, 0) }
    }

    override fun typeName(): String = "com.tencent.quavirel.GetCommConfRsp"
}

/** One configuration entry: its format (tag 0) and its value text (tag 1). */
class ConfItem : Message2() {
    var format: Int = 0
    /**
     * readFrom replaces this with whatever readString returns, and writeTo leaves out a null
     * value.
     */
    var confValue: String? = ""

    override fun readFrom(reader: ProtoReader) {
        // The current format is passed to the reader along with tag 0.
        format = reader.readInt(format, 0, false)
        confValue = reader.readString(1, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeInt(format, 0)
        confValue?.let { writer.writeString(it, 1) }
    }

    override fun typeName(): String = "com.tencent.sysatia.ConfItem"
}
