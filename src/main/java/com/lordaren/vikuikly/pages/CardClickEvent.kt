/*
 * Attaches a click listener to a card container by building a CardClickHandler that is bound to
 * the page and to this event.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivEvent

internal class CardClickEvent(
    private val ctx: IntimacyCenterPage,
) : (DivEvent) -> Unit {
    override fun invoke(divEvent: DivEvent) {
        divEvent.click(CardClickHandler(ctx, divEvent))
    }

}
