/*
 * Makes the row horizontal, pushes the title and badge to opposite ends, centres them vertically,
 * and sizes and places it by the card's headerHeight and headerTop.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Layout attributes for the info row (title + badge).
 */
internal class InfoRowAttr(
    private val card: CardLayout
) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionRow()
        attr.justifyContentSpaceBetween()
        attr.alignItemsCenter()
        attr.height(card.headerHeight)
        attr.top(card.headerTop)
    }
}
