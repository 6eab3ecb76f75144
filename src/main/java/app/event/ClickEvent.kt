/*
 * Event holder that keeps one click callback. Each onClick call replaces the previous callback,
 * and it stays null until one is set.
 */
package app.event

import com.tencent.kuikly.core.base.ComposeEvent

class ClickEvent: ComposeEvent() {
    var handler: (() -> Unit)? = null
        private set

    fun onClick(handler: () -> Unit) {
        this.handler = handler
    }
}
