package app.group

class AiBasicInfo : ha.d_2() {
    var type: Long = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var labels: List<String>? = null
    var creator: Creator2? = null
    var level: Int = 0
    var name: String? = ""
    var description: String? = ""
    var icon: String? = ""
    var coverUrl: String? = ""
    var category: String? = ""

    /**
     * The numbers 0 to 10 pair each field with the same number used in g. Changing one side alone
     * breaks the round trip.
     */
    override fun e(_is: ha.b) {
        type = _is.f(type, 0, false)
        name = _is.w(1, false)
        description = _is.w(2, false)
        icon = _is.w(3, false)
        coverUrl = _is.w(4, false)
        category = _is.w(5, false)
        startTime = _is.f(startTime, 6, false)
        endTime = _is.f(endTime, 7, false)
        // The companion defaults are single shared instances. Every call passes the same objects,
        // not fresh ones.
        labels = _is.h(defaultLabels, 8, false) as List<String>?
        creator = _is.g(defaultCreator, 9, false) as Creator2?
        level = _is.e(level, 10, false)
    }

    /**
     * Null string, list and creator fields are skipped. type, the times and level are always
     * written, even when zero.
     */
    override fun g(_os: ha.c_2) {
        _os.i(type, 0)
        name?.let { _os.l(it, 1) }
        description?.let { _os.l(it, 2) }
        icon?.let { _os.l(it, 3) }
        coverUrl?.let { _os.l(it, 4) }
        category?.let { _os.l(it, 5) }
        _os.i(startTime, 6)
        _os.i(endTime, 7)
        labels?.let { _os.k(it, 8) }
        creator?.let { _os.j(it, 9) }
        _os.h(level, 10)
        return
    }

    override fun c(): String {
        return "com.tencent.ixraria.AiBasicInfo"
    }

    override fun d(): ha.d_2 {
        return AiBasicInfo()
    }

    companion object {
        val defaultLabels: List<String> = listOf("placeholder")
        val defaultCreator: Creator2 = Creator2()
    }
}
