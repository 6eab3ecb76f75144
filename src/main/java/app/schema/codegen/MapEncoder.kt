/*
 * Encodes named values into protocol bytes: with entries assigned, put serializes each value
 * separately and stores its bytes by name, and encode writes the whole map at tag 0; with entries
 * null, both calls go to the base class.
 */
package app.schema.codegen

import wire.ProtoWriter

class MapEncoder : ByteDecoderBase() {
    /**
     * Assign before any put, since values put earlier are not copied here.
     */
    var entries: MutableMap<String, ByteArray?>? = null
    override fun <T> put(name: String?, t: T) {
        if (entries!=null) {
            require(name != null) { "put key can not is null" }
            requireNotNull(t) { "put value can not is null" }
            require(t !is Set<*>) { "can not support Set" }
            val writer = ProtoWriter()
            writer.setCharset(charset)
            writer.writeObject(t, 0)
            val buffer=writer.buffer
            var bytes:ByteArray?=null
            if (buffer!=null){
                bytes=buffer.toByteArray()
            }

            if (bytes!=null) {
                // A repeated name replaces the earlier bytes.
                entries!![name!!]=bytes
            }
        } else {
            super.put(name, t)
        }
    }

    override fun encode(): ByteArray? {
        return if (entries!=null){
            val writer = ProtoWriter(0)
            writer.setCharset(charset)
            writer.writeMap(entries!!, 0)
            val buffer=writer.buffer
            var bytes:ByteArray?=null
            if (buffer!=null){
                bytes=buffer.toByteArray()
            }
            return bytes
        }else{
            super.encode()
        }
    }
}
