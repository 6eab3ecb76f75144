/*
 * Builds the positioned card container: CardContainerAttr sets its column layout, offset and
 * height, and CardInnerView fills it with the button row.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class CardWrapperView(private val cardLayout: CardLayout, private val ctx: IntimacyConfirmCardPage) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.apply {
            attr(CardContainerAttr(cardLayout))
            View(CardInnerView(cardLayout, ctx))
        }
    }
}
