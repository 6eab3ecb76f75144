package app.group

class Creator2 : ha.d_2() {
    var id: String? = ""
    var name: String? = ""

    override fun e(_is: ha.b) {
        id = _is.w(0, false)
        name = _is.w(1, false)
        return
    }

    override fun g(_os: ha.c_2) {
        id?.let { _os.l(it, 0) }
        name?.let { _os.l(it, 1) }
        return
    }

    /**
     * The returned name ends in Creator, not Creator2, so it differs from this class name.
     */
    override fun c(): String {
        return "com.tencent.ixraria.Creator"
    }

    override fun d(): ha.d_2 {
        return Creator2()
    }
}
