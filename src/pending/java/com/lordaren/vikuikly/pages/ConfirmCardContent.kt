package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class ConfirmCardContent(
    private val cardLayout: CardLayout,
    private val page: IntimacyConfirmCardPage
) : (DivView) -> Unit {

    /**
     * The card's attributes are applied first, then the request button is added as its child.
     */
    override fun invoke(view: DivView) {
        view.attr(ConfirmCardAttr(cardLayout, page))
        view.Button(RequestButton(cardLayout, page))
    }
}
