/*
 * Applies the outer column's layout: children stack top to bottom from the start, centred
 * horizontally, inside a box sized from the card's content width and height.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Layout attributes for the outer column container.
 */
internal class ColumnAttr(
    private val card: CardLayout
) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionColumn()
        attr.justifyContentFlexStart()
        attr.alignItemsCenter()
        attr.size(card.contentWidth, card.contentHeight)
    }
}
