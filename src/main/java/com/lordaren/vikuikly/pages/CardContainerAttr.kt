/*
 * Styles the card's outer container as a centered column, placing it at the layout's top offset
 * and giving it the layout's height.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

class CardContainerAttr(private val cardLayout: CardLayout) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.apply {
            flexDirectionColumn()
            alignItemsCenter()
            top(cardLayout.topOffset)
            height(cardLayout.height)
        }
    }
}
