/*
 * Configuration entry with an integer type and a nullable string value. Its overrides move
 * confType with position 0 and confValue with position 1, and skip confValue on write when it is
 * null.
 */
package config3

import wire.b
import wire.c_2
import wire.d_2

class ConfItem2 : d_2() {

    companion object

    var confType: Int = 0
    var confValue: String? = ""

    override fun e(_is: b) {
        confType = _is.e(confType, 0, false)
        confValue = _is.w(1, false)
    }

    override fun g(_os: c_2) {
        _os.h(confType, 0)
        confValue?.let { _os.l(it, 1) }
    }

    override fun c(): String {
        return "com.tencent.sysatia.ConfItem"
    }

    override fun d(): d_2 {
        return ConfItem2()
    }
}
