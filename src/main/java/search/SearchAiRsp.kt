/*
 * Defines a response message with raw bytes at tag 0 and a PaginationOutput2 at tag 1. readFrom
 * and writeTo use matching tags, and writeTo skips any field that is null.
 */
package search

import app.group.PaginationOutput2
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class SearchAiRsp() : Message2() {
    var data: ByteArray? = null

    var result: PaginationOutput2? = null

    override fun readFrom(reader: ProtoReader) {
        // The companion's 64-byte buffer is passed on every read and is shared by all instances.
        data = reader.readBytes(buffer, 0, false)

        result = reader.readMessage(resultFactory, 1, false) as PaginationOutput2?
    }

    override fun writeTo(writer: ProtoWriter) {
        data?.let {
            writer.writeBytes(it, 0)
        }
        result?.let {
            writer.writeMessage(it, 1)
        }
    }

    override fun typeName(): String {
        return "com.tencent.velvolio.SearchAiRsp"
    }

    override fun getParent(): Message2 {
        return SearchAiRsp()
    }

    companion object {
        @JvmField
        val buffer = ByteArray(64)

        @JvmField
        val resultFactory = PaginationOutput2()
    }
}
