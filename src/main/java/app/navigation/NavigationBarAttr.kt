/*
 * Holds a navigation bar's attributes: a plain visibility flag, and a title that starts empty and
 * is held by a reactive observable delegate.
 */
package app.navigation

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.reactive.handler.observable

class NavigationBarAttr : ComposeAttr() {
    private var visible: Boolean = false
    private val titleDelegate = observable("")
    var title: String by titleDelegate
    fun getVisible(): Boolean {
        return visible
    }
    fun setVisible(visible: Boolean) {
        this.visible = visible
    }
}
