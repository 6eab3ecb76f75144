package app.group

class ChatGroupBasicInfo : ha.d_2() {
    var creator: Creator2? = null
    var memberCount: Int = 0
    var name: String? = ""
    var alias: String? = ""
    var remark: String? = ""
    var avatar: String? = ""
    var visible: Boolean = true

    /**
     * Tags 0 to 6 match g. Here name is tag 0 and creator is tag 1, unlike AiBasicInfo, where
     * creator is 9.
     */
    override fun e(_is: ha.b) {
        name = _is.w(0, false)
        creator = _is.g(defaultCreator, 1, false) as Creator2?
        alias = _is.w(2, false)
        remark = _is.w(3, false)
        memberCount = _is.e(memberCount, 4, false)
        avatar = _is.w(5, false)
        visible = _is.j(visible, 6, false)
    }

    /**
     * memberCount and visible are always written. visible starts true, so a fresh instance writes
     * true.
     */
    override fun g(_os: ha.c_2) {
        name?.let { _os.l(it, 0) }
        creator?.let { _os.j(it, 1) }
        alias?.let { _os.l(it, 2) }
        remark?.let { _os.l(it, 3) }
        _os.h(memberCount, 4)
        avatar?.let { _os.l(it, 5) }
        _os.p(visible, 6)
        return
    }

    override fun c(): String {
        return "com.tencent.ixraria.ChatGroupBasicInfo"
    }

    override fun d(): ha.d_2 {
        return ChatGroupBasicInfo()
    }

    companion object {
        val defaultCreator: Creator2 = Creator2()
    }
}
