/*
 * Defines a request message with an integer scene id, an optional Query2 and an optional
 * PaginationInput2. It reads and writes them by field tag: scene id at 0, query at 1 and
 * pagination at 2. readFrom and writeTo must keep the same tags, or a written request will not
 * read back into the same fields.
 */
package search

import app.group.PaginationInput2
import app.group.Query2
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class SearchAiReq() : Message2() {
    @JvmField
    var sceneId = 0

    @JvmField
    var query: Query2? = null

    @JvmField
    var pagination: PaginationInput2? = null

    constructor(sceneId: Int, query: Query2, pagination: PaginationInput2) : this() {
        this.sceneId = sceneId
        this.query = query
        this.pagination = pagination
    }

    override fun readFrom(reader: ProtoReader) {
        sceneId = reader.readInt(sceneId, 0, false)

        // queryFactory is the shared prototype handed to the reader, and the result is cast as
        // nullable, so query can remain null after reading.
        query = reader.readMessage(queryFactory, 1, false) as Query2?

        pagination = reader.readMessage(paginationFactory, 2, false) as PaginationInput2?
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeInt(sceneId, 0)
        // A null sub-message is skipped, so its tag does not appear in the output at all.
        query?.let {
            writer.writeMessage(it, 1)
        }
        pagination?.let {
            writer.writeMessage(it, 2)
        }
    }

    override fun typeName(): String {
        return "com.tencent.velvolio.SearchAiReq"
    }

    override fun getParent(): Message2 {
        return SearchAiReq()
    }

    /**
     * Shared prototype instances passed to readMessage for tags 1 and 2, and every SearchAiReq
     * reads through these same objects.
     */
    companion object {
        @JvmField
        val queryFactory = Query2()

        @JvmField
        val paginationFactory = PaginationInput2()
    }
}
