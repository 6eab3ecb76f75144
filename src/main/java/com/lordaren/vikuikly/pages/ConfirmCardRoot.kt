/*
 * Builds the page root by adding the top bar, the body and then the footer, in that order. All
 * three share one layout and use the page as context, and ConfirmCardRootAttr supplies the root's
 * style.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class ConfirmCardRoot(
    private val cardLayout: CardLayout,
    private val ctx: IntimacyConfirmCardPage,
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.apply {
            attr(ConfirmCardRootAttr)
            View(ctx.topBar(cardLayout))
            View(ConfirmCardBody(cardLayout, ctx))
            View(ConfirmCardFooter(cardLayout, ctx))
        }
    }
}
