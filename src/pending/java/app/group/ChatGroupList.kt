package app.group

class ChatGroupList : ha.d_2() {
    var items: List<ChatGroupBasicInfo>? = null

    /**
     * A null items list writes nothing, while an empty list is still passed to k with tag 0.
     */
    override fun g(_os: ha.c_2) {
        items?.let { _os.k(it, 0) }
        return
    }

    override fun c(): String {
        return "com.tencent.ixraria.ChatGroupList"
    }

    override fun d(): ha.d_2 {
        return ChatGroupList()
    }

    override fun e(_is: ha.b) {
        // The shared default list holds one ChatGroupBasicInfo and is reused on every call.
        items = _is.h(defaultItems, 0, false) as List<ChatGroupBasicInfo>?
        return
    }

    companion object {
        val defaultItems: List<ChatGroupBasicInfo> = listOf(ChatGroupBasicInfo())
    }
}
