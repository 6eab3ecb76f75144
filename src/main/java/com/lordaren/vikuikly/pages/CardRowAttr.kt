/*
 * Holds two style blocks for the card. The first is a rounded, semi-transparent pill that lays its
 * children out in one centered, non-wrapping row, padded on both sides. The second is a button
 * row, placed by the bottom margin, that spreads its items apart.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class CardRowAttr(private val cardLayout: CardLayout) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.apply {
            flexDirectionRow()
            justifyContentCenter()
            alignItemsCenter()
            flexWrapNoWrap()
            flex(1f)
            // Uses half the layout height as the corner radius, so a height of 40 gives a radius
            // of 20 and fully rounded ends.
            borderRadius(cardLayout.height / 2f)
            backgroundColor(Color(0xFF000000, 0.1f))
            paddingLeft(cardLayout.horizontalPadding)
            paddingRight(cardLayout.horizontalPadding)
        }
    }
}

/**
 * The row of buttons along the card's bottom (from CardRowAttr.2.kt, a class of the same name).
 */
internal class CardButtonRowAttr(private val cardLayout: CardLayout) : (DivAttr) -> Unit {

    override fun invoke(attr: DivAttr) {
        attr.bottom(cardLayout.bottomMargin)
        attr.flexDirectionRow()
        attr.justifyContentSpaceBetween()
        attr.height(cardLayout.buttonHeight)
    }
}
