/*
 * Holds a creator's id and name as string tags 0 and 1, and writeTo skips either one when it is
 * null. AiBasicInfo embeds it at tag 9, and ChatGroupBasicInfo embeds it at tag 1.
 */
package app.group

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class Creator2 : Message2() {
    var id: String? = ""
    var name: String? = ""

    override fun readFrom(_is: ProtoReader) {
        id = _is.readString(0, false)
        name = _is.readString(1, false)
        return
    }

    override fun writeTo(_os: ProtoWriter) {
        id?.let { _os.writeString(it, 0) }
        name?.let { _os.writeString(it, 1) }
        return
    }

    override fun typeName(): String {
        return "com.tencent.ixraria.Creator"
    }

    override fun getParent(): Message2 {
        return Creator2()
    }
}
