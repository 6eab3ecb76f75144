/*
 * Keeps a stack of PageConfig entries with the newest first. pushInfo sets the entry's active flag
 * and puts it in front, current reads the front, hideCurrent clears the front's flag, and
 * removeInfo drops an entry.
 */
package cyrelin

import app.page.PageConfig

object FloatInfoQueue {
    private val cyreLin = ArrayDeque<PageConfig>()

    val current: PageConfig?
        get() = cyreLin.firstOrNull()

    private var active: Boolean = false

    fun isActive(): Boolean = active

    fun hideCurrent() {
        if (cyreLin.isNotEmpty()) {
            cyreLin.firstOrNull()?.active = false
        }
    }

    fun removeInfo(info: PageConfig) {
        if (cyreLin.isNotEmpty()) {
            cyreLin.remove(info)
        }
    }

    fun pushInfo(info: PageConfig) {
        active = true
        info.active = true

        cyreLin.addFirst(info)
    }
}
