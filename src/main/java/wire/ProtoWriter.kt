/*
 * Writes values into a growing ProtoBuffer as tagged fields: a header with the tag and a type
 * code, then the value in the narrowest form that fits. Integers step down from writeLong to
 * writeByte, and zero is written as a header alone. Lists, maps and arrays write a header, a count
 * and then the elements; messages sit between start and end headers. Each write reserves room
 * through ensureCapacity first.
 */
package wire

class ProtoWriter @JvmOverloads constructor(capacity: Int = 128) {

    var buffer: ProtoBuffer? = null
        private set
    private var charset: String = "UTF-8"

    init {
        buffer = ProtoBuffer(capacity)
    }

    /**
     * With fewer than len bytes left, allocates a buffer of (capacity + len) * 2 and copies the
     * bytes written so far; e.g. capacity 128 and len 10 give 276.
     */
    fun ensureCapacity(len: Int) {
        val buffer = this.buffer ?: return
        val remaining = buffer.remaining()
        if (remaining < len) {
            val capacity = buffer.capacity()
            val pbuf = ProtoBuffer.allocate((capacity + len) * 2)!!
            val bytes = buffer.array()
            pbuf.putBytes(bytes, 0, buffer.position())
            this.buffer = pbuf
        }
    }

    fun toByteArray(): ByteArray {
        val data = buffer?.toByteArray()
        return data ?: ByteArray(0)
    }

    fun writeByte(v: Byte, tag: Int) {
        if (buffer == null) return
        // Reserves 3 bytes: up to two header bytes plus the value. Zero is written as type 12 with
        // no payload.
        ensureCapacity(3)
        if (v == 0.toByte()) {
            // 值为 0 时只写头部
            writeHeader(12, tag)
        } else {
            writeHeader(0, tag)
            buffer!!.put(v)
        }
    }

    fun writeDouble(v: Double, tag: Int) {
        if (buffer == null) return
        ensureCapacity(10)
        writeHeader(5, tag)
        buffer!!.putDouble(v)
    }

    fun writeFloat(v: Float, tag: Int) {
        if (buffer == null) return
        ensureCapacity(6)
        writeHeader(4, tag)
        buffer!!.putFloat(v)
    }

    fun writeInt(v: Int, tag: Int) {
        if (buffer == null) return
        ensureCapacity(6)
        // Values in short range, e.g. 1000, go to writeShort; 100000 takes type 2 and four bytes.
        if (v >= Short.MIN_VALUE && v <= Short.MAX_VALUE) {
            writeShort(v.toShort(), tag)
        } else {
            writeHeader(2, tag)
            buffer!!.putInt(v)
        }
    }

    fun writeLong(v: Long, tag: Int) {
        if (buffer == null) return
        ensureCapacity(10)
        // Longs in Int range are passed down, so 5L ends as a type 0 field with one value byte.
        if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) {
            writeInt(v.toInt(), tag)
        } else {
            writeHeader(3, tag)
            buffer!!.putLong(v)
        }
    }

    fun writeMessage(m: Message2, tag: Int) {
        // Type 10 opens the nested message and type 11 with tag 0 closes it, bracketing the fields
        // the message writes itself.
        ensureCapacity(2)
        writeHeader(10, tag)
        m.writeTo(this)// 编码
        ensureCapacity(2)
        writeHeader(11, 0)
    }

    fun writeObject(v: Any, tag: Int) {
        // Types not listed, such as Char, write nothing. List is matched before Collection, so a
        // Set is written as a list.
        when (v) {
            is Byte -> writeByte(v, tag)
            is Boolean -> writeBoolean(v, tag)
            is Short -> writeShort(v, tag)
            is Int -> writeInt(v, tag)
            is Long -> writeLong(v, tag)
            is Float -> writeFloat(v, tag)
            is Double -> writeDouble(v, tag)
            is String -> writeString(v, tag)
            is Map<*, *> -> writeMap(v, tag)
            is List<*> -> writeList(v, tag)
            is Message2 -> writeMessage(v, tag)
            is ByteArray -> writeBytes(v, tag)
            is BooleanArray -> writeBooleanArray(v, tag)
            is ShortArray -> writeShortArray(v, tag)
            is IntArray -> writeIntArray(v, tag)
            is LongArray -> writeLongArray(v, tag)
            is FloatArray -> writeFloatArray(v, tag)
            is DoubleArray -> writeDoubleArray(v, tag)
            is Collection<*> -> writeList(v.toList(), tag)
        }
    }

    fun writeString(v: String, tag: Int) {
        if (buffer == null) return
        var bytes: ByteArray
        try {
            // An unknown name given to setCharset makes this fail, and an empty string is written
            // instead.
            bytes = v.toByteArray(java.nio.charset.Charset.forName(charset))
        } catch (e: Exception) {
            bytes = ByteArray(0)
        }
        ensureCapacity(bytes.size + 10)
        // Up to 255 bytes take type 6 and a one-byte length; longer strings take type 7 and a
        // four-byte length.
        if (bytes.size > 255) {
            writeHeader(7, tag)
            buffer!!.putInt(bytes.size)
            buffer!!.putBytes(bytes)
        } else {
            writeHeader(6, tag)
            buffer!!.put(bytes.size.toByte())
            buffer!!.putBytes(bytes)
        }
    }

    fun <T> writeList(l: List<T>?, tag: Int) {
        ensureCapacity(8)
        writeHeader(9, tag)
        // A null list is written with count 0, and a null element fails the cast.
        writeInt(l?.size ?: 0, 0)
        if (l != null)
            for (v in l) {
                writeObject(v as Any, 0)
            }
    }

    fun <K, V> writeMap(m: Map<K, V>?, tag: Int) {
        if (buffer == null) return
        ensureCapacity(8)
        writeHeader(8, tag)
        writeInt(m?.size ?: 0, 0)
        // A null map is written with count 0, and a null key or value throws at the !!.
        if (m != null)
            for ((k, v) in m) {
                // key使用tag 0，value使用tag 1
                writeObject(k!!, 0)
                writeObject(v!!, 1)
            }
    }

    fun writeShort(v: Short, tag: Int) {
        if (buffer == null) return
        ensureCapacity(4)
        if (v >= Byte.MIN_VALUE && v <= Byte.MAX_VALUE) {
            writeByte(v.toByte(), tag)
        } else {
            writeHeader(1, tag)
            buffer!!.putShort(v)
        }
    }

    fun writeBytes(l: ByteArray, tag: Int) {
        if (buffer == null) return
        ensureCapacity(8 + l.size)
        // E.g. three bytes under tag 1 give 0x1D, an inner 0x00 header, the length as 0x00 0x03,
        // then the three bytes.
        writeHeader(13, tag)
        writeHeader(0, 0)
        writeInt(l.size, 0)
        buffer!!.putBytes(l)
    }

    fun writeDoubleArray(l: DoubleArray, tag: Int) {
        if (buffer == null) return
        ensureCapacity(8)
        // Each primitive array uses the list layout (type 9, count, then elements with tag 0),
        // matching writeList's bytes for the same values.
        writeHeader(9, tag)
        writeInt(l.size, 0)
        for (v in l) {
            writeDouble(v, 0)
        }
    }

    fun writeFloatArray(l: FloatArray, tag: Int) {
        if (buffer == null) return
        ensureCapacity(8)
        writeHeader(9, tag)
        writeInt(l.size, 0)
        for (v in l) {
            writeFloat(v, 0)
        }
    }

    fun writeIntArray(l: IntArray, tag: Int) {
        if (buffer == null) return
        ensureCapacity(8)
        writeHeader(9, tag)
        writeInt(l.size, 0)
        for (v in l) {
            writeInt(v, 0)
        }
    }

    fun writeLongArray(l: LongArray, tag: Int) {
        if (buffer == null) return
        ensureCapacity(8)
        writeHeader(9, tag)
        writeInt(l.size, 0)
        for (v in l) {
            writeLong(v, 0)
        }
    }

    fun writeShortArray(l: ShortArray, tag: Int) {
        if (buffer == null) return
        ensureCapacity(8)
        writeHeader(9, tag)
        writeInt(l.size, 0)
        for (v in l) {
            writeShort(v, 0)
        }
    }

    fun writeBooleanArray(l: BooleanArray, tag: Int) {
        if (buffer == null) return
        ensureCapacity(8)
        writeHeader(9, tag)
        writeInt(l.size, 0)
        for (v in l) {
            writeBoolean(v, 0)
        }
    }

    // 高 4 位存 tag，低 4 位存类型；tag 不小于 15 时另起一个字节存 tag
    fun writeHeader(type: Byte, tag: Int) {
        // E.g. type 2 with tag 3 gives 0x32; tag 20 gives 0xF2 then 0x14; tags of 256 or more
        // throw.
        val buffer = this.buffer ?: return
        if (tag < 15) {
            buffer.put((tag shl 4 or type.toInt()).toByte())
        } else if (tag < 256) {
            buffer.put((15 shl 4 or type.toInt()).toByte())
            this.buffer!!.put(tag.toByte())
        } else {
            throw Exception("tag is too large: $tag")
        }
    }

    fun setCharset(se: String): Int {
        // Applies only to later writeString calls, and always returns 0.
        charset = se
        return 0
    }

    fun writeBoolean(b: Boolean, index: Int) {
        // True is written as byte 1, and false as the header-only zero form.
        writeByte((if (b) 1 else 0).toByte(), index)
    }
}
