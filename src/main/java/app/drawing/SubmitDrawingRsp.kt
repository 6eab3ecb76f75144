/*
 * Holds one string payload, written to and read from field tag 0 of the wire message; a field
 * missing on read leaves an empty string rather than null.
 */
package app.drawing

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class SubmitDrawingRsp : Message2() {
    @JvmField
    var payload: String = ""

    override fun writeTo(_os: ProtoWriter) {
        payload?.let { _os.writeString(it, 0) }
    }

    override fun typeName(): String {
        return "com.tencent.veltetor.SubmitDrawingRsp"
    }

    override fun getParent(): Message2 {
        return SubmitDrawingRsp()
    }

    override fun readFrom(_is: ProtoReader) {
        payload = _is.readString(0, false) ?: ""
    }

    fun getPayload(): String {
        return payload
    }
}
