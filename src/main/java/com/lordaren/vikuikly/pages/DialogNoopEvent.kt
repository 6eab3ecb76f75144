/*
 * Event block that attaches an empty click handler, so a tap on the view does nothing.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.Event

internal object DialogNoopEvent : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.click { }
    }
}
