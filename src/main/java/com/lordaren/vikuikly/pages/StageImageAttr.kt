/*
 * Sets the badge: its source is page.title, it sits horizontalInset in from the right edge, and
 * its size is the card's imageWidth by imageHeight.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Stage image for stage two.
 */
internal class StageImageAttr(
    private val page: IntimacyConfirmCardPage,
    private val card: CardLayout
) : (ImageAttr) -> Unit {
    override fun invoke(attr: ImageAttr) {
        attr.src(page.title)
        attr.right(card.horizontalInset)
        attr.size(card.imageWidth, card.imageHeight)
    }
}
