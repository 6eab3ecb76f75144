/*
 * Holds a search keyword, language and area as string tags 0 to 2, which are read and written in
 * the same order.
 */
package app.group

import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class Query2() : Message2() {
    var keyWord: String? = ""
    var lang: String? = ""
    var area: String? = ""

    /**
     * Takes non-null strings, so every field built through this constructor is written by writeTo.
     * Only a later null assignment drops one.
     */
    constructor(strKeyWord: String, strLang: String, strArea: String) : this() {
        this.keyWord = strKeyWord
        this.lang = strLang
        this.area = strArea
        return
    }

    override fun readFrom(_is: ProtoReader) {
        keyWord = _is.readString(0, false)
        lang = _is.readString(1, false)
        area = _is.readString(2, false)
        return
    }

    override fun writeTo(_os: ProtoWriter) {
        keyWord?.let { _os.writeString(it, 0) }
        lang?.let { _os.writeString(it, 1) }
        area?.let { _os.writeString(it, 2) }
        return
    }

    override fun typeName(): String {
        return "com.tencent.ixraria.Query"
    }

    override fun getParent(): Message2 {
        return Query2()
    }
}
