/*
 * Holds one tag's id, name, count, creation time, category, color, icon and sort order as a
 * message over tags 0 through 7 with no gaps. readFrom and writeTo walk the fields in the same tag
 * order, and TagList2 carries a list of these.
 */
package norverio

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class TagDetail2 : Message2() {
    @JvmField
    var tagId: Long = 0

    @JvmField
    var tagName: String? = ""

    @JvmField
    var count: Long = 0

    @JvmField
    var createdAt: Long = 0

    @JvmField
    var category: String? = ""

    @JvmField
    var color: String? = ""

    @JvmField
    var icon: String? = ""

    @JvmField
    var sortOrder: Long = 0

    override fun typeName(): String {
        return "com.tencent.dorterix.TagDetail"
    }

    override fun getParent(): Message2 {
        return TagDetail2()
    }

    /**
     * The four Long fields pass their current value to readLong, and the four strings are read by
     * tag alone.
     */
    override fun readFrom(_is: ProtoReader) {
        this.tagId = `_is`.readLong(this.tagId, 0, false)
        this.tagName = `_is`.readString(1, false)
        this.count = `_is`.readLong(this.count, 2, false)
        this.createdAt = `_is`.readLong(this.createdAt, 3, false)
        this.category = `_is`.readString(4, false)
        this.color = `_is`.readString(5, false)
        this.icon = `_is`.readString(6, false)
        this.sortOrder = `_is`.readLong(this.sortOrder, 7, false)
    }

    /**
     * Every Long is written unconditionally, including zeros; only null strings are left out.
     */
    override fun writeTo(_os: ProtoWriter) {
        `_os`.writeLong(this.tagId, 0)
        val tagName = this.tagName
        if (tagName != null) {
            `_os`.writeString(tagName, 1)
        }
        `_os`.writeLong(this.count, 2)
        `_os`.writeLong(this.createdAt, 3)
        val category = this.category
        if (category != null) {
            `_os`.writeString(category, 4)
        }
        val color = this.color
        if (color != null) {
            `_os`.writeString(color, 5)
        }
        val icon = this.icon
        if (icon != null) {
            `_os`.writeString(icon, 6)
        }
        `_os`.writeLong(this.sortOrder, 7)
    }
}
