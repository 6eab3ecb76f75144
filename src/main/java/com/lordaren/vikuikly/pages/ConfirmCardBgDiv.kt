/*
 * Builds the background layer: the div takes AbsoluteCenterAttr, then gets one Image child
 * configured by ConfirmCardBgImage, which passes page and card on to ConfirmCardBgImageAttr.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Container for confirm card background.
 */
internal class ConfirmCardBgDiv(
    private val page: IntimacyConfirmCardPage,
    private val card: CardLayout
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(AbsoluteCenterAttr)
        view.Image(ConfirmCardBgImage(page, card))
    }
}
