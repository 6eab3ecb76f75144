/*
 * Attaches a click handler so any click on the modal closes it and blurs both inputs.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.Event

internal class RelationEditModalEvent(private val ctx: RelationEditPage) : (Event) -> Unit {
    override fun  invoke(event: Event) {
        event.click((RelationEditCloseClick(ctx)))
    }
}
