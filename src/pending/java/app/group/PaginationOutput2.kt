package app.group

class PaginationOutput2 : ha.d_2() {
    var passBack: String? = ""
    /**
     * Starts true, and g always writes it, so a fresh instance writes true.
     */
    var hasMore: Boolean = true

    override fun e(_is: ha.b) {
        passBack = _is.w(0, false)
        hasMore = _is.j(hasMore, 1, false)
        return
    }

    override fun g(_os: ha.c_2) {
        passBack?.let { _os.l(it, 0) }
        _os.p(hasMore, 1)
        return
    }

    override fun c(): String {
        return "com.tencent.ixraria.PaginationOutput"
    }

    override fun d(): ha.d_2 {
        return PaginationOutput2()
    }
}
