package app.schema.codegen

import wire.ProtoReader
import wire.ProtoWriter

/**
 * A request or reply packet: named values, each encoded on its own at tag 0, kept as a map of
 * names to bytes that is written at tag 0.
 */
open class ByteDecoderBase {
    protected var charset: String = "UTF-8"
    private val values = LinkedHashMap<String, ByteArray>()

    open fun <T> put(name: String?, t: T) {
        requireNotNull(name) { "put key can not is null" }
        val writer = ProtoWriter()
        writer.setCharset(charset)
        writer.writeObject(requireNotNull(t) { "put value can not is null" } as Any, 0)
        values[name] = writer.toByteArray()
    }

    open fun encode(): ByteArray? {
        val writer = ProtoWriter()
        writer.setCharset(charset)
        writer.writeMap(values, 0)
        return writer.toByteArray()
    }

    fun decode(data: ByteArray) {
        values.clear()
        ProtoReader(data).readBytesMap(0, false)?.let { values.putAll(it) }
    }

    fun getBytes(name: String): ByteArray? = values[name]
}
