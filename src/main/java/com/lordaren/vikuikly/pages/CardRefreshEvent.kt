/*
 * Registers a click handler on the row, so each tap runs RegenerateClick with this event and the
 * page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivEvent

class CardRefreshEvent(private val ctx: IntimacyConfirmCardPage) : (DivEvent) -> Unit {
    override fun invoke(event: DivEvent) {
        event.click(
            RegenerateClick(
                event = event,
                ctx = ctx,
            ),
        )
    }
}
