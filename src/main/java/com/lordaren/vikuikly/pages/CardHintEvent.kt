/*
 * Attaches the hint toast to a card container by building a CardHintClickHandler with that
 * container's event and the page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivEvent

internal class CardHintEvent(
    private val ctx: IntimacyCenterPage,
) : (DivEvent) -> Unit {
    override fun invoke(divEvent: DivEvent) {
        divEvent.click(CardHintClickHandler(divEvent, ctx))
    }
}
