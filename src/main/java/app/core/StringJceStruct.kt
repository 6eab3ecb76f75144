/*
 * Wraps one string for the wire message framework, writing it at tag 0 and reading it back from
 * tag 0.
 */
package app.core

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

internal class StringJceStruct : Message2() {

    var value: String? = ""

    override fun writeTo(_os: ProtoWriter) {
        // A null value writes nothing, so the field is absent.
        value?.let {
            _os.writeString(it, 0)
        }
    }

    override fun typeName(): String {
        return "com.tencent.base.StringJceStruct"
    }

    override fun getParent(): Message2 {
        return StringJceStruct()
    }

    override fun readFrom(_is: ProtoReader) {
        value = _is.readString(0, false)
    }
}
