/*
 * Stores a point as two Long coordinates under tags 0 and 1; both are always written, so a zero
 * coordinate still appears in the output, and each read passes the current value with the tag.
 */
package norverio

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class Position2 : Message2() {
    @JvmField
    var xCoord: Long = 0

    @JvmField
    var yCoord: Long = 0

    override fun typeName(): String {
        return "com.tencent.dorterix.Position"
    }

    override fun getParent(): Message2 {
        return Position2()
    }

    override fun readFrom(_is: ProtoReader) {
        this.xCoord = `_is`.readLong(this.xCoord, 0, false)
        this.yCoord = `_is`.readLong(this.yCoord, 1, false)
    }

    override fun writeTo(_os: ProtoWriter) {
        `_os`.writeLong(this.xCoord, 0)
        `_os`.writeLong(this.yCoord, 1)
    }
}
