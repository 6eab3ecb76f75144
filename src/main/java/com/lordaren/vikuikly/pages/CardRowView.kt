/*
 * Assembles the tappable pill: it applies CardRowAttr, adds the icon and then the label, so the
 * icon sits left of the text, and attaches the regenerate click handler.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class CardRowView(
    private val cardLayout: CardLayout,
    private val ctx: IntimacyConfirmCardPage,
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.apply {
            attr(CardRowAttr(cardLayout))
            Image(CardIconView(cardLayout))
            Text(CardTextView(ctx, cardLayout))
            event(CardRefreshEvent(ctx))
        }
    }
}
