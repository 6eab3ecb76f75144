/*
 * Medal record serialized through the wire ProtoReader/ProtoWriter pair. Fields use tags 0–5, and
 * level sits at tag 4 after the three string fields, so tag order differs from declaration order.
 * readFrom and writeTo must keep the same tag for each field. typeName gives the qualified message
 * name.
 */
package proto

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class MedalInfo2 : Message2() {


    /**
     *勋章ID
     */
    var medalId: Int = 0

    /**
     *
     *勋章等级
     */
    var level: Int = 0

    /**
     *勋章名称
     */
    var name: String? = ""

    /**
     *勋章图标
     */
    var iconUrl: String? = ""

    /**
     *描述
     */
    var description: String? = ""

    /**
     *跳转链接
     */
    var jumpUrl: String? = ""
    override fun readFrom(_is: ProtoReader) {
        medalId = _is.readInt(medalId, 0, false)
        name = _is.readString(1, false)
        iconUrl = _is.readString(2, false)
        description = _is.readString(3, false)
        level = _is.readInt(level, 4, false)
        jumpUrl = _is.readString(5, false)

    }

    override fun writeTo(_os: ProtoWriter) {
        _os.writeInt(medalId, 0)
        // Null strings are skipped on write, while both ints are always written, zero included.
        name?.let { _os.writeString(it, 1) }
        iconUrl?.let { _os.writeString(it, 2) }
        description?.let { _os.writeString(it, 3) }
        _os.writeInt(level, 4)
        jumpUrl?.let { _os.writeString(it, 5) }

    }

    override fun typeName(): String {
        return "com.tencent.selnotia.MedalInfo"
    }

    override fun getParent(): Message2 {
        // Returns a new empty MedalInfo2 rather than this instance.
        return MedalInfo2()
    }


}
