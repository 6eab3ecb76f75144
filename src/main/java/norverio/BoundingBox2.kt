/*
 * Wraps a list of Position2 values as a message whose only field, under tag 0, is skipped on write
 * when null.
 */
package norverio

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class BoundingBox2 : Message2() {
    @JvmField
    var positions: List<Position2?>? = null

    override fun typeName(): String {
        return "com.tencent.dorterix.BoundingBox"
    }

    override fun getParent(): Message2 {
        return BoundingBox2()
    }

    override fun readFrom(_is: ProtoReader) {
        this.positions = _is.readObject(DEFAULT_POSITIONS, 0, false) as List<Position2>?
    }

    override fun writeTo(_os: ProtoWriter) {
        val positions = this.positions
        if (positions != null) {
            _os.writeObject(positions, 0)
        }
    }

    /**
     * A one-element list holding a fresh Position2, shared by every readFrom call on this class.
     */
    companion object {
        @JvmField
        val DEFAULT_POSITIONS: List<Position2> = listOf(Position2())
    }
}
