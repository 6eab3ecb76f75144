/*
 * Base for messages that serialize themselves: encode makes a fresh ProtoWriter, lets the subclass
 * write its fields via writeTo, and returns the writer's bytes.
 */
package wire

abstract class Message2 {
    open fun getParent(): Message2? {
        return null
    }

    abstract fun writeTo(writer: ProtoWriter)

    abstract fun readFrom(reader: ProtoReader)

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        appendFields(stringBuilder, 0)
        return stringBuilder.toString()
    }

    /**
     * Adds nothing and cannot be overridden, so the base toString yields an empty string.
     */
    fun appendFields(sb: StringBuilder, level: Int) {

    }

    abstract fun typeName(): String

    fun encode(): ByteArray {
        val writer = ProtoWriter()
        writeTo(writer)
        return writer.toByteArray()
    }
}
