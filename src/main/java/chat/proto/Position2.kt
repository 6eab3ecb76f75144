/*
 * Message holding an x and a y coordinate as longs under tags 0 and 1.
 */
package chat.proto

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class Position2 : Message2() {
    @JvmField
    var xPos: Long = 0

    @JvmField
    var yPos: Long = 0

    /**
     * Each read passes the field's current value as the default, which is 0 on a fresh instance.
     */
    override fun readFrom(reader: ProtoReader) {
        this.xPos = reader.readLong(this.xPos, 0 /* xPos */, false)
        this.yPos = reader.readLong(this.yPos, 1 /* yPos */, false)
    }

    /**
     * Both coordinates are always written, zeros included, since Long fields have no null check.
     */
    override fun writeTo(writer: ProtoWriter) {
        writer.writeLong(this.xPos, 0 /* xPos */)
        writer.writeLong(this.yPos, 1 /* yPos */)
    }

    override fun typeName() = "com.tencent.alravo.Position"

    override fun getParent(): Message2 {
        return  Position2()
    }

}
