/*
 * Wraps a list of TagDetail2 as a message with one field under tag 0, read through readObject and
 * skipped on write when null.
 */
package norverio

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class TagList2 : Message2() {
    @JvmField
    var tags: List<TagDetail2?>? = null

    override fun typeName(): String {
        return "com.tencent.dorterix.TagList"
    }

    override fun getParent(): Message2 {
        return TagList2()
    }

    override fun readFrom(_is: ProtoReader) {
        this.tags = `_is`.readObject(DEFAULT_TAGS, 0, false) as List<TagDetail2>?
    }

    override fun writeTo(_os: ProtoWriter) {
        val tags = this.tags
        if (tags != null) {
            `_os`.writeObject(tags, 0)
        }
    }

    /**
     * Passed to readObject as a one-element list holding an empty TagDetail2.
     */
    companion object {
        @JvmField
        val DEFAULT_TAGS: List<TagDetail2> = listOf(TagDetail2())
    }
}
