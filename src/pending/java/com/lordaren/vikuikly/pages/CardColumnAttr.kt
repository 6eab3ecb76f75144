/*
 * Lays out a card as a column whose children start at the top, applying the card sizes' padding
 * through AttrSizeUtil.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr
import layout.AttrSizeUtil

internal class CardColumnAttr(
    private val sizes: IntimacyCenterPage.CardSizes
) : Function1<DivAttr, Unit> {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionColumn()
        AttrSizeUtil.applyPadding(attr, sizes.padding())
        attr.justifyContentFlexStart()
    }
}
