/*
 * A request message that carries a list of key strings at tag 0, read and written through the wire
 * reader and writer.
 */
package commconf

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

/** Asks comm_conf for the configuration entries under the given keys (tag 0). */
class CommConfRequest() : Message2() {
    var specifiedKeys: List<String>? = null

    constructor(specifiedKeys: List<String>) : this() {
        this.specifiedKeys = specifiedKeys
    }

    override fun readFrom(reader: ProtoReader) {
        // The sample list only tells the reader to read String elements.
        specifiedKeys = reader.readObject(listOf(""), 0, false)
    }

    override fun writeTo(writer: ProtoWriter) {
        // A null list writes nothing, so the field is left out.
        specifiedKeys?.let { writer.writeList(it, 0) }
    }

    override fun typeName(): String = "com.tencent.quavirel.GetCommConfReq"
}
