/*
 * Event holder that keeps one item-click callback. Each onItemClick call replaces the previous
 * callback, and it stays null until set.
 */
package app.event

import com.tencent.kuikly.core.base.ComposeEvent

class ItemClickEvent : ComposeEvent() {
    var handler: (() -> Unit)? = null
        private set

    fun onItemClick(handler: () -> Unit) {
        this.handler = handler
    }
}
