/*
 * Builds the inner card box: CardFillAttr makes it fill its parent, and the button row is nested
 * inside with the same layout and page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class CardInnerView(private val cardLayout: CardLayout, private val ctx: IntimacyConfirmCardPage) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.apply {
            attr(CardFillAttr)
            View(CardRowView(cardLayout, ctx))
        }
    }
}
