/*
 * Holds one Boolean switch change callback; switchOnChanged replaces any earlier one, and
 * switchChanged stays null until set.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ComposeEvent

class SwitchEvent2 : ComposeEvent() {
    private var switchChangedHandler: ((Boolean) -> Unit)? = null
    val switchChanged: ((Boolean) -> Unit)?
        get() = switchChangedHandler

    fun switchOnChanged(handlerFn: (Boolean) -> Unit) {
        switchChangedHandler = handlerFn
    }
}
