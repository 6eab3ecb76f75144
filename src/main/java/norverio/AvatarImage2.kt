/*
 * Describes an avatar image by url, format and checksum, plus a map from string keys to
 * BoundingBox2 values; reads and writes use tags 0, 3, 4 and 5, leaving 1 and 2 unused.
 */
package norverio

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class AvatarImage2 : Message2() {
    @JvmField
    var url: String? = ""

    @JvmField
    var format: String? = ""

    @JvmField
    var checksum: String? = ""

    @JvmField
    var boundingBoxes: Map<String, BoundingBox2>? = null

    override fun typeName(): String {
        return "com.tencent.dorterix.AvatarImage"
    }

    override fun getParent(): Message2 {
        return AvatarImage2()
    }

    override fun readFrom(_is: ProtoReader) {
        this.url = _is.readString(0, false)
        this.format = _is.readString(3, false)
        this.checksum = _is.readString(4, false)
        // The cast checks only that the result is a Map or null; key and value types are not
        // verified at this point.
        this.boundingBoxes = _is.readMap(DEFAULT_BOXES, 5, false) as Map<String, BoundingBox2>?
    }

    override fun writeTo(_os: ProtoWriter) {
        val url = this.url
        if (url != null) {
            _os.writeString(url, 0)
        }
        val format = this.format
        if (format != null) {
            _os.writeString(format, 3)
        }
        val checksum = this.checksum
        if (checksum != null) {
            _os.writeString(checksum, 4)
        }
        val boundingBoxes = this.boundingBoxes
        // The map is written with writeObject, while readFrom reads it back with readMap.
        if (boundingBoxes != null) {
            _os.writeObject(boundingBoxes, 5)
        }
    }

    companion object {
        /**
         * The single entry is passed to readMap as the map template.
         */
        @JvmField
        val DEFAULT_BOXES = mapOf("" to BoundingBox2())
    }
}
