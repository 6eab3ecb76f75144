/*
 * Pairs an avatar image with its extra info as a message whose two optional parts sit under tags 0
 * and 2; each part is written only when non-null.
 */
package norverio

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class Avatar2 : Message2() {
    @JvmField
    var image: AvatarImage2? = null

    @JvmField
    var extraInfo: AiAvatarExtraInfo2? = null

    override fun typeName(): String {
        return "com.tencent.dorterix.Avatar"
    }

    override fun getParent(): Message2 {
        return Avatar2()
    }

    override fun readFrom(_is: ProtoReader) {
        this.image = _is.readMessage(DEFAULT_IMAGE, 0, false) as AvatarImage2?
        this.extraInfo = _is.readMessage(DEFAULT_EXTRA_INFO, 2, false) as AiAvatarExtraInfo2?
    }

    override fun writeTo(_os: ProtoWriter) {
        val image = this.image
        if (image != null) {
            _os.writeMessage(image, 0)
        }
        val extraInfo = this.extraInfo
        if (extraInfo != null) {
            _os.writeMessage(extraInfo, 2)
        }
    }

    /**
     * These instances are held once in the companion and handed to readMessage on every read of
     * any Avatar2.
     */
    companion object {
        @JvmField
        val DEFAULT_IMAGE = AvatarImage2()

        @JvmField
        val DEFAULT_EXTRA_INFO = AiAvatarExtraInfo2()
    }
}
