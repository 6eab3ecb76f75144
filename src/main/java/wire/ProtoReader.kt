package wire

import java.nio.ByteBuffer

/**
 * Reads what ProtoWriter writes: each field is a header (tag in the high 4 bits, type in the low 4,
 * tag 15 meaning the tag follows in the next byte) and its value. A field that is absent gives the
 * default passed in, or throws when it is required.
 */
class ProtoReader(data: ByteArray) {
    private val buffer: ByteBuffer = ByteBuffer.wrap(data)

    private class Head(val type: Int, val tag: Int)

    private fun readHead(): Head {
        val b = buffer.get().toInt() and 0xFF
        val type = b and 0x0F
        var tag = b shr 4
        if (tag == 15) tag = buffer.get().toInt() and 0xFF
        return Head(type, tag)
    }

    private fun peekHead(): Head? {
        if (!buffer.hasRemaining()) return null
        buffer.mark()
        return readHead().also { buffer.reset() }
    }

    /** Moves to the field with this tag; false when the struct ends first. */
    private fun skipToTag(tag: Int): Boolean {
        while (true) {
            val head = peekHead() ?: return false
            if (head.type == STRUCT_END || head.tag > tag) return false
            if (head.tag == tag) return true
            readHead()
            skipField(head.type)
        }
    }

    private fun skipField(type: Int) {
        when (type) {
            0 -> buffer.get()
            1 -> buffer.position(buffer.position() + 2)
            2, 4 -> buffer.position(buffer.position() + 4)
            3, 5 -> buffer.position(buffer.position() + 8)
            6 -> buffer.position(buffer.position() + (buffer.get().toInt() and 0xFF))
            7 -> buffer.position(buffer.position() + buffer.getInt())
            8 -> repeat(readInt(0, 0, true) * 2) { skipField(readHead().type) }
            9 -> repeat(readInt(0, 0, true)) { skipField(readHead().type) }
            10 -> skipToStructEnd()
            13 -> { readHead(); buffer.position(buffer.position() + readInt(0, 0, true)) }
        }
    }

    private fun skipToStructEnd() {
        while (true) {
            val head = readHead()
            if (head.type == STRUCT_END) return
            skipField(head.type)
        }
    }

    private fun missing(tag: Int, required: Boolean) {
        if (required) throw IllegalStateException("required field $tag missing")
    }

    fun readLong(default: Long, tag: Int, required: Boolean): Long {
        if (!skipToTag(tag)) { missing(tag, required); return default }
        return when (readHead().type) {
            12 -> 0L
            0 -> buffer.get().toLong()
            1 -> buffer.getShort().toLong()
            2 -> buffer.getInt().toLong()
            3 -> buffer.getLong()
            else -> throw IllegalStateException("type mismatch at tag $tag")
        }
    }

    fun readInt(default: Int, tag: Int, required: Boolean): Int = readLong(default.toLong(), tag, required).toInt()

    fun readBoolean(default: Boolean, tag: Int, required: Boolean): Boolean =
        readLong(if (default) 1 else 0, tag, required) != 0L

    /** Reads a map of names to byte arrays, keys at tag 0 and values at tag 1 (as writeMap writes them). */
    fun readBytesMap(tag: Int, required: Boolean): Map<String, ByteArray>? = readMap(mapOf("" to ByteArray(0)), tag, required)

    fun readString(tag: Int, required: Boolean): String? {
        if (!skipToTag(tag)) { missing(tag, required); return null }
        val length = when (readHead().type) {
            6 -> buffer.get().toInt() and 0xFF
            7 -> buffer.getInt()
            else -> throw IllegalStateException("type mismatch at tag $tag")
        }
        val bytes = ByteArray(length)
        buffer.get(bytes)
        return bytes.decodeToString()
    }

    fun readBytes(default: ByteArray?, tag: Int, required: Boolean): ByteArray? {
        if (!skipToTag(tag)) { missing(tag, required); return default }
        if (readHead().type != 13) throw IllegalStateException("type mismatch at tag $tag")
        readHead()
        val bytes = ByteArray(readInt(0, 0, true))
        buffer.get(bytes)
        return bytes
    }

    /** Reads a nested message of the sample's class. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Message2> readMessage(sample: T?, tag: Int, required: Boolean): T? {
        if (sample == null || !skipToTag(tag)) { missing(tag, required); return null }
        if (readHead().type != 10) throw IllegalStateException("type mismatch at tag $tag")
        val message = sample.javaClass.getDeclaredConstructor().newInstance() as T
        message.readFrom(this)
        skipToStructEnd()
        return message
    }

    /** Reads a list whose elements are of the sample list's first element's kind. */
    @Suppress("UNCHECKED_CAST")
    fun <T> readObject(sample: List<T>?, tag: Int, required: Boolean): List<T>? {
        if (!skipToTag(tag)) { missing(tag, required); return null }
        if (readHead().type != 9) throw IllegalStateException("type mismatch at tag $tag")
        val size = readInt(0, 0, true)
        val element = sample?.firstOrNull()
        return (0 until size).map { readElement(element) as T }
    }

    fun read(sample: List<*>?, tag: Int, required: Boolean): Any? = readObject(sample, tag, required)

    /** Reads a map whose keys and values are of the sample map's first entry's kinds. */
    @Suppress("UNCHECKED_CAST")
    fun <K, V> readMap(sample: Map<K, V>?, tag: Int, required: Boolean): Map<K, V>? {
        if (!skipToTag(tag)) { missing(tag, required); return null }
        if (readHead().type != 8) throw IllegalStateException("type mismatch at tag $tag")
        val entry = sample?.entries?.firstOrNull()
        return (0 until readInt(0, 0, true)).associate { readElement(entry?.key, 0) as K to readElement(entry?.value, 1) as V }
    }

    private fun readElement(sample: Any?, tag: Int = 0): Any? = when (sample) {
        is Message2 -> readMessage(sample, tag, true)
        is String -> readString(tag, true)
        is Long -> readLong(0, tag, true)
        is Int -> readInt(0, tag, true)
        is Boolean -> readBoolean(false, tag, true)
        is ByteArray -> readBytes(null, tag, true)
        else -> throw IllegalStateException("unsupported element $sample")
    }

    private companion object {
        const val STRUCT_END = 11
    }
}
