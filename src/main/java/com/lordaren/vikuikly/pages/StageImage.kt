/*
 * Configures the stage badge image view by passing page and card to StageImageAttr, which sets its
 * source, position and size.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Stage image for stage two.
 */
internal class StageImage(
    private val page: IntimacyConfirmCardPage,
    private val card: CardLayout
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.attr(StageImageAttr(page, card))
    }
}
