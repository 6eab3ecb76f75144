/*
 * Wraps an integer page level, with 0 meaning unset, and maps it to a small code.
 */
package app.page

/**
 * @description: 页面级别
 */
class PageLevel {
    var level: Int = 0

    companion object

    fun hasLevel(): Boolean {
        return level != 0
    }

    fun toLevelCode(): Int {
        // Any unlisted level, including 0 or 35, yields -1.
        return when (level) {
            10, 20 -> 0
            30 -> 1
            40, 50 -> 2
            else -> -1
        }
    }

    override fun toString(): String {
        var result = ""

        result += "'level': $level"

        result = "{$result}"

        return result
    }
}
