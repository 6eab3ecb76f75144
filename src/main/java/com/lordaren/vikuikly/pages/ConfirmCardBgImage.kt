/*
 * Configures the background image view by handing page and card to ConfirmCardBgImageAttr; it
 * holds no state and sets nothing itself.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Background image for the confirm card.
 */
internal class ConfirmCardBgImage(
    private val page: IntimacyConfirmCardPage,
    private val card: CardLayout
) : (ImageView) -> Unit {
    override fun invoke(image: ImageView) {
        image.attr(ConfirmCardBgImageAttr(page, card))
    }
}
