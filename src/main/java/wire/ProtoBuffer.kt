/*
 * Wraps a heap ByteBuffer so a writer can put primitives in big-endian order and then copy out
 * only the bytes written.
 */
package wire

import java.nio.ByteBuffer

/**
 * The byte buffer ProtoWriter writes into: a big-endian ByteBuffer of fixed capacity.
 */
class ProtoBuffer(capacity: Int) {
    /**
     * The capacity never grows: a put past it throws BufferOverflowException.
     */
    private val buffer: ByteBuffer = ByteBuffer.allocate(capacity)

    fun remaining(): Int = buffer.remaining()
    fun capacity(): Int = buffer.capacity()
    fun position(): Int = buffer.position()
    /**
     * This is the whole backing array, unwritten tail included; toByteArray trims the copy to the
     * current position.
     */
    fun array(): ByteArray = buffer.array()
    fun put(v: Byte) { buffer.put(v) }
    fun putShort(v: Short) { buffer.putShort(v) }
    fun putInt(v: Int) { buffer.putInt(v) }
    fun putLong(v: Long) { buffer.putLong(v) }
    fun putFloat(v: Float) { buffer.putFloat(v) }
    fun putDouble(v: Double) { buffer.putDouble(v) }
    fun putBytes(bytes: ByteArray) { buffer.put(bytes) }
    fun putBytes(bytes: ByteArray, offset: Int, length: Int) { buffer.put(bytes, offset, length) }

    /** The bytes written so far. */
    fun toByteArray(): ByteArray = buffer.array().copyOf(buffer.position())

    companion object {
        fun allocate(capacity: Int): ProtoBuffer? = ProtoBuffer(capacity)
    }
}
