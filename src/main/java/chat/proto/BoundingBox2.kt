/*
 * Message holding a list of Position2 points, read and written under field tag 0.
 */
package chat.proto

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class BoundingBox2 : Message2() {
    @JvmField
    var points: List<Position2>? = null

    override fun writeTo(writer: ProtoWriter) {
        val __v: List<Position2>? = this.points
        // A null list writes nothing, so an unset field is left out instead of being encoded as
        // empty.
        if (__v != null) writer.writeObject(__v, 0 /* points */)
    }

    override fun typeName() = "com.tencent.alravo.BoundingBox"

    override fun getParent(): Message2 {
        return  BoundingBox2()
    }

    override fun readFrom(reader: ProtoReader) {
        // DEFAULT_POINTS, a one-element list holding a Position2 with both coordinates 0, is
        // passed to the reader as the default for tag 0.
        this.points = reader.readObject(DEFAULT_POINTS, 0 /* points */, false) as List<Position2>?
    }

    companion object {
        @JvmField
        val DEFAULT_POINTS: List<Position2> = listOf(Position2())
    }
}
