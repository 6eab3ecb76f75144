/*
 * Wire message for a growth card. readFrom and writeTo map each property to a fixed tag from 0 to
 * 5, so a change to one mapping must be matched in the other. typeName gives the schema name
 * without the class's suffix.
 */
package growth

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class GrowthCardInfo2 : Message2() {
    var cardId: String? = ""

    var cardName: String? = ""

    /**
     * The current value goes to readBoolean together with tag 2, and writeTo always emits it.
     */
    var visible = true

    var iconUrl: String? = ""

    var jumpUrl: String? = ""

    var desc: String? = ""

    override fun readFrom(_is: ProtoReader) {
        cardId = _is.readString(0, false)
        cardName = _is.readString(1, false)
        visible = _is.readBoolean(visible, 2, false)
        iconUrl = _is.readString(3, false)
        jumpUrl = _is.readString(4, false)
        desc = _is.readString(5, false)
    }

    override fun writeTo(_os: ProtoWriter) {
        // A null string is skipped rather than written, so its tag is absent from the output.
        cardId?.let { _os.writeString(it, 0) }
        cardName?.let { _os.writeString(it, 1) }
        _os.writeBoolean(visible, 2)
        iconUrl?.let { _os.writeString(it, 3) }
        jumpUrl?.let { _os.writeString(it, 4) }
        desc?.let { _os.writeString(it, 5) }
    }

    /**
     * Returns a new empty card instead of this one.
     */
    override fun getParent(): Message2 {
        return GrowthCardInfo2()
    }

    override fun typeName(): String {
        return "com.tencent.tordelin.GrowthCardInfo"
    }
}
