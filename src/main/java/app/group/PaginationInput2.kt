/*
 * Carries a page request, with pageSize at tag 0 and passBack at tag 1. The secondary constructor
 * sets both at once.
 */
package app.group

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class PaginationInput2() : Message2() {
    var passBack: String? = ""
    var pageSize: Long = 0

    constructor(uPageSize: Long, strPassBack: String) : this() {
        this.pageSize = uPageSize
        this.passBack = strPassBack
        return
    }

    override fun readFrom(_is: ProtoReader) {
        pageSize = _is.readLong(pageSize, 0, false)
        passBack = _is.readString(1, false)
        return
    }

    override fun writeTo(_os: ProtoWriter) {
        // pageSize is written even when it is zero, while a null passBack is dropped, so a reader
        // then sees only the size.
        _os.writeLong(pageSize, 0)
        passBack?.let { _os.writeString(it, 1) }
        return
    }

    override fun typeName(): String {
        return "com.tencent.ixraria.PaginationInput"
    }

    override fun getParent(): Message2 {
        return PaginationInput2()
    }
}
