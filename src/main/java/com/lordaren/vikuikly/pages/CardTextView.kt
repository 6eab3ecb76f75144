/*
 * Applies CardTextAttr to a text view, passing the page for its currentIndex and the layout for
 * the font size and height.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class CardTextView(
    private val ctx: IntimacyConfirmCardPage,
    private val cardLayout: CardLayout,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.attr(CardTextAttr(ctx, cardLayout))
    }
}
