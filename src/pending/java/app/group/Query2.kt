package app.group

class Query2() : ha.d_2() {
    var keyWord: String? = ""
    var lang: String? = ""
    var area: String? = ""

    /**
     * Takes non-null strings, so g writes all three fields. The no-argument form leaves them
     * empty, not null.
     */
    constructor(strKeyWord: String, strLang: String, strArea: String) : this() {
        this.keyWord = strKeyWord
        this.lang = strLang
        this.area = strArea
        return
    }

    override fun e(_is: ha.b) {
        keyWord = _is.w(0, false)
        lang = _is.w(1, false)
        area = _is.w(2, false)
        return
    }

    /**
     * Any field set to null is left out. Fields are written in tag order 0, 1, 2.
     */
    override fun g(_os: ha.c_2) {
        keyWord?.let { _os.l(it, 0) }
        lang?.let { _os.l(it, 1) }
        area?.let { _os.l(it, 2) }
        return
    }

    override fun c(): String {
        return "com.tencent.ixraria.Query"
    }

    override fun d(): ha.d_2 {
        return Query2()
    }
}
