/*
 * Carries a page response, with the passBack string at tag 0 and the hasMore flag at tag 1.
 * hasMore starts as true and is always written, while a null passBack is skipped.
 */
package app.group

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class PaginationOutput2 : Message2() {
    var passBack: String? = ""
    var hasMore: Boolean = true

    override fun readFrom(_is: ProtoReader) {
        passBack = _is.readString(0, false)
        hasMore = _is.readBoolean(hasMore, 1, false)
        return
    }

    override fun writeTo(_os: ProtoWriter) {
        passBack?.let { _os.writeString(it, 0) }
        _os.writeBoolean(hasMore, 1)
        return
    }

    override fun typeName(): String {
        return "com.tencent.ixraria.PaginationOutput"
    }

    override fun getParent(): Message2 {
        return PaginationOutput2()
    }
}
