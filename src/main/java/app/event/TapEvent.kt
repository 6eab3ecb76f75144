/*
 * Event holder that keeps one tap callback. Each onTap call replaces the previous callback, and it
 * stays null until set.
 */
package app.event

import com.tencent.kuikly.core.base.ComposeEvent

class TapEvent : ComposeEvent() {
    var handler: (() -> Unit)? = null
        private set

    fun onTap(handler: () -> Unit) {
        this.handler = handler
    }
}
