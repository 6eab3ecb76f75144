/*
 * Holds the extra details of an AI avatar as a tagged message: readFrom fills each field from a
 * ProtoReader by its numeric tag, and writeTo emits the same fields under the same tags, so both
 * methods must be changed together. Tags 2 and 5 are not used.
 */
package norverio

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class AiAvatarExtraInfo2 : Message2() {
    @JvmField
    var id: String? = ""

    @JvmField
    var name: String? = ""

    @JvmField
    var url: String? = ""

    @JvmField
    var createdAt: Long = 0

    @JvmField
    var updatedAt: Long = 0

    @JvmField
    var description: String? = ""

    @JvmField
    var status: Int = 0

    @JvmField
    var thumbnail: String? = ""

    override fun typeName(): String {
        return "com.tencent.dorterix.AiAvatarExtraInfo"
    }

    override fun getParent(): Message2 {
        return AiAvatarExtraInfo2()
    }

    /**
     * Longs and ints pass their current value to the reader along with the tag, while strings pass
     * only the tag.
     */
    override fun readFrom(_is: ProtoReader) {
        this.id = _is.readString(0, false)
        this.name = _is.readString(1, false)
        this.url = _is.readString(3, false)
        this.createdAt = _is.readLong(this.createdAt, 4, false)
        this.updatedAt = _is.readLong(this.updatedAt, 6, false)
        this.description = _is.readString(7, false)
        this.status = _is.readInt(this.status, 8, false)
        this.thumbnail = _is.readString(9, false)
    }

    /**
     * String fields that are null are left out of the output; createdAt, updatedAt and status are
     * always written, even when zero.
     */
    override fun writeTo(_os: ProtoWriter) {
        val id = this.id
        if (id != null) {
            _os.writeString(id, 0)
        }
        val name = this.name
        if (name != null) {
            _os.writeString(name, 1)
        }
        val url = this.url
        if (url != null) {
            _os.writeString(url, 3)
        }
        _os.writeLong(this.createdAt, 4)
        _os.writeLong(this.updatedAt, 6)
        val description = this.description
        if (description != null) {
            _os.writeString(description, 7)
        }
        _os.writeInt(this.status, 8)
        val thumbnail = this.thumbnail
        if (thumbnail != null) {
            _os.writeString(thumbnail, 9)
        }
    }

    companion object
}
