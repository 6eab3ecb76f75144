/*
 * Supplies the content of the footer's conditional: while the condition holds, it adds a single
 * wrapper view carrying the card, and passes the layout and page along.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class CardVifBlock(
    private val cardLayout: CardLayout,
    private val ctx: IntimacyConfirmCardPage,
) : (ConditionView) -> Unit {
    override fun invoke(vif: ConditionView) {
        vif.apply {
            View(CardWrapperView(cardLayout, ctx))
        }
    }
}
