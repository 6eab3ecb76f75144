package app.group

class PaginationInput2() : ha.d_2() {
    var passBack: String? = ""
    var pageSize: Long = 0

    /**
     * The no-argument form is kept for d(). This one sets page size and pass-back together.
     */
    constructor(uPageSize: Long, strPassBack: String) : this() {
        this.pageSize = uPageSize
        this.passBack = strPassBack
        return
    }

    override fun e(_is: ha.b) {
        pageSize = _is.f(pageSize, 0, false)
        passBack = _is.w(1, false)
        return
    }

    override fun g(_os: ha.c_2) {
        // pageSize is always written, even as zero. passBack is written only when non-null.
        _os.i(pageSize, 0)
        passBack?.let { _os.l(it, 1) }
        return
    }

    override fun c(): String {
        return "com.tencent.ixraria.PaginationInput"
    }

    override fun d(): ha.d_2 {
        return PaginationInput2()
    }
}
