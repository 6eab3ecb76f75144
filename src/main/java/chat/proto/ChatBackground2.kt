/*
 * Message for a chat background: a static picture string, optional face and body bounding boxes
 * and an update timestamp, under tags 0 to 3. readFrom and writeTo use the same tag numbers, so a
 * new field needs the same tag in both.
 */
package chat.proto

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class ChatBackground2() : Message2() {
    @JvmField
    var staticPic: String? = ""

    @JvmField
    var faceBox: BoundingBox2? = null

    @JvmField
    var bodyBox: BoundingBox2? = null

    @JvmField
    var updateTs: Long = 0

    override fun readFrom(reader: ProtoReader) {
        this.staticPic = reader.readString(0 /* staticPic */, false)
        this.faceBox = reader.readMessage(DEFAULT_FACE_BOX, 1 /* faceBox */, false) as BoundingBox2?
        this.bodyBox = reader.readMessage(DEFAULT_BODY_BOX, 2 /* bodyBox */, false) as BoundingBox2?
        this.updateTs = reader.readLong(this.updateTs, 3 /* updateTs */, false)
    }

    /**
     * Null fields are skipped on write, but updateTs is always written, so a zero timestamp is
     * still encoded.
     */
    override fun writeTo(writer: ProtoWriter) {
        val __v: String? = this.staticPic
        if (__v != null) writer.writeString(__v, 0 /* staticPic */)
        val ___v: BoundingBox2? = this.faceBox
        if (___v != null) writer.writeMessage(___v, 1 /* faceBox */)
        val ____v: BoundingBox2? = this.bodyBox
        if (____v != null) writer.writeMessage(____v, 2 /* bodyBox */)
        writer.writeLong(this.updateTs, 3 /* updateTs */)
    }

    override fun typeName() = "com.tencent.alravo.ChatBackground"

    override fun getParent(): Message2 {
        return  ChatBackground2()
    }

    /**
     * Sets all four fields at once; unlike the properties, these parameters cannot be null.
     */
    constructor(strStaticPic: String, faceBox: BoundingBox2, bodyBox: BoundingBox2, uUpdateTs: Long) : this() {
        this.staticPic = strStaticPic
        this.faceBox = faceBox
        this.bodyBox = bodyBox
        this.updateTs = uUpdateTs
    }

    companion object {
        @JvmField
        val DEFAULT_FACE_BOX: BoundingBox2 = BoundingBox2()

        @JvmField
        val DEFAULT_BODY_BOX: BoundingBox2 = BoundingBox2()
    }
}
