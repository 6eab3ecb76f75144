package player

import p6.c_2

class PlayUrl {

    @c_2("index")
    var index: Int = 0

    @c_2("url")
    var url: String = ""

    override fun toString(): String {
        return "PlayURL{" +
                "index=" + index +
                ", url=" + url +
                '}'.toString()
    }

}
