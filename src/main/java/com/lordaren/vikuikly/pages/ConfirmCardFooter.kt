/*
 * Builds the footer, aligned by BottomAlignAttr, and shows the card only while HasCount(ctx)
 * holds; when it does not, the conditional adds nothing inside the footer.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.DivView
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class ConfirmCardFooter(private val cardLayout: CardLayout, private val ctx: IntimacyConfirmCardPage) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.apply {
            attr(BottomAlignAttr)
            vif(
                HasCount(ctx),
                CardVifBlock(cardLayout, ctx),
            )
        }
    }
}
