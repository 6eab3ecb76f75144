/*
 * Wraps a list of AiBasicInfo under tag 0. writeTo omits the field when items is null, and
 * readFrom hands readObject defaultItems, a list holding one blank AiBasicInfo, as its default.
 */
package app.group

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class AiList : Message2() {
    var items: List<AiBasicInfo>? = null

    override fun writeTo(_os: ProtoWriter) {
        items?.let { _os.writeList(it, 0) }
        return
    }

    override fun typeName(): String {
        return "com.tencent.ixraria.AiList"
    }

    override fun getParent(): Message2 {
        return AiList()
    }

    override fun readFrom(_is: ProtoReader) {
        items = _is.readObject(defaultItems, 0, false) as List<AiBasicInfo>?
        return
    }

    companion object {
        val defaultItems: List<AiBasicInfo> = listOf(AiBasicInfo())
    }
}
