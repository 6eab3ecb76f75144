package app.group

class AiList : ha.d_2() {
    var items: List<AiBasicInfo>? = null

    /**
     * Nothing is written when items is null. An empty list is still passed with tag 0, so empty
     * and null differ.
     */
    override fun g(_os: ha.c_2) {
        items?.let { _os.k(it, 0) }
        return
    }

    override fun c(): String {
        return "com.tencent.ixraria.AiList"
    }

    override fun d(): ha.d_2 {
        return AiList()
    }

    override fun e(_is: ha.b) {
        // defaultItems is one shared list holding a single AiBasicInfo, reused on every call.
        items = _is.h(defaultItems, 0, false) as List<AiBasicInfo>?
        return
    }

    companion object {
        val defaultItems: List<AiBasicInfo> = listOf(AiBasicInfo())
    }
}
