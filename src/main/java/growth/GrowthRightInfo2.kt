/*
 * Wire message for a growth right. It carries text fields, a type, a status, a threshold and count
 * limits. readFrom and writeTo pair each property with the same tag from 0 to 10. Integer fields
 * start at 0 and are always written. String fields start empty and are written only when non-null.
 * typeName reports the schema name without the class's suffix.
 */
package growth

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class GrowthRightInfo2 : Message2() {
    var rightId: String? = ""

    var rightName: String? = ""

    var rightDesc: String? = ""

    var rightType = 0

    var iconUrl: String? = ""

    var jumpUrl: String? = ""

    var status = 0

    var extraInfo: String? = ""

    var threshold = 0

    var maxCount = 0

    var currentCount = 0

    /**
     * Tags are read in ascending order, mirroring the order writeTo uses.
     */
    override fun readFrom(_is: ProtoReader) {
        rightId = _is.readString(0, false)
        rightName = _is.readString(1, false)
        rightDesc = _is.readString(2, false)
        // Each integer read passes the field's current value along with its tag, the same pattern
        // used for every int here.
        rightType = _is.readInt(rightType, 3, false)
        iconUrl = _is.readString(4, false)
        jumpUrl = _is.readString(5, false)
        status = _is.readInt(status, 6, false)
        extraInfo = _is.readString(7, false)
        threshold = _is.readInt(threshold, 8, false)
        maxCount = _is.readInt(maxCount, 9, false)
        currentCount = _is.readInt(currentCount, 10, false)
    }

    override fun writeTo(_os: ProtoWriter) {
        // A null string is omitted from the output, while the int tags 3, 6, 8, 9 and 10 always
        // appear.
        rightId?.let { _os.writeString(it, 0) }
        rightName?.let { _os.writeString(it, 1) }
        rightDesc?.let { _os.writeString(it, 2) }
        _os.writeInt(rightType, 3)
        iconUrl?.let { _os.writeString(it, 4) }
        jumpUrl?.let { _os.writeString(it, 5) }
        _os.writeInt(status, 6)
        extraInfo?.let { _os.writeString(it, 7) }
        _os.writeInt(threshold, 8)
        _os.writeInt(maxCount, 9)
        _os.writeInt(currentCount, 10)
    }

    override fun getParent(): Message2 {
        return GrowthRightInfo2()
    }

    override fun typeName(): String {
        return "com.tencent.tordelin.GrowthRightInfo"
    }

    companion object
}
