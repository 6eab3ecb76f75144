package app.schema.codegen

import wire.Message2
import wire.ProtoReader

/**
 * Parses byteArray into this message through readFrom.
 */
fun Message2.writeByteArray(byteArray: ByteArray) {
    val protoReader = ProtoReader(byteArray)
    readFrom(protoReader)

}

// If the array starts with a line feed, drops its first and last byte; the result keeps the original length
fun ByteArray.trimLineFeeds(): ByteArray {
    val first: Byte = 10
    val bytes: ByteArray = ByteArray(this.size)
    if (this.size != 0) {
        if (this[0] != first) return this
        var index = 0
        for (tag in this)
            // index is incremented before the bound check, so bytes 1..size-2 land at 0..size-3
            // and the last two slots stay zero. An empty array yields an empty array.
            if (index++ > 0 && index < this.size) bytes[index - 2] = tag
    }
    return bytes
}
