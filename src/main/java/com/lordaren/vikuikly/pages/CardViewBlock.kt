/*
 * Builds the main rank card as a column with IntimacyRightsIcon and CardTextBlock as children.
 * Through CardClickEvent, a tap either opens the confirm page or shows a status toast, depending
 * on whether the card is unlocked and claimed.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text

internal class CardViewBlock(
    private val cardSizes: IntimacyCenterPage.CardSizes,
    private val ctx: IntimacyCenterPage,
) : (DivView) -> Unit {

    override fun invoke(view: DivView) {
        view.attr(CardTipFlexAttr)
        view.Image(IntimacyRightsIcon(cardSizes, ctx))
        view.Text(CardTextBlock(ctx))
        view.event(CardClickEvent(ctx))
    }
}
