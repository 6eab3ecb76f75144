/*
 * Sets the card picture's source from the page's image URL and its size from the card layout.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * The drawn card's picture, filling the card.
 */
internal class ConfirmCardBgImageAttr(
    private val page: IntimacyConfirmCardPage,
    private val card: CardLayout
) : (ImageAttr) -> Unit {
    override fun invoke(attr: ImageAttr) {
        attr.src(page.imageUrl)
        // The size comes from the card layout's content box, not from the image.
        attr.size(card.contentWidth, card.contentHeight)
    }
}
