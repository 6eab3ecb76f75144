/*
 * Assembles the card: the column box gets ColumnAttr, then three children are appended in order:
 * the background, the full-area centre image, and the info block with title and badge.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Outer block with background and info.
 */
internal class OuterBlock(
    private val card: CardLayout,
    private val page: IntimacyConfirmCardPage
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(ColumnAttr(card))
        view.View(ConfirmCardBgDiv(page, card))
        view.View(FullDiv)
        view.View(InfoBlock(card, page))
    }
}
