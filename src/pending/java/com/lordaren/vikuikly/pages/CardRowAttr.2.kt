package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class CardRowAttr(private val cardLayout: CardLayout) : (DivAttr) -> Unit {

    override fun invoke(attr: DivAttr) {
        // The row sits bottomMargin up from the bottom, one button height tall.
        attr.bottom(cardLayout.bottomMargin)
        attr.flexDirectionRow()
        attr.justifyContentSpaceBetween()
        attr.height(cardLayout.buttonHeight)
    }
}
