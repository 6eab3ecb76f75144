/*
 * Builds the card-sized unlock overlay by styling the div first and then adding the robot image
 * and a blur layer as its children.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Blur
import com.tencent.kuikly.core.views.Image
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class UnlockOverlayBlock(
    private val cardLayout: CardLayout,
    private val page: IntimacyConfirmCardPage
) : (DivView) -> Unit {

    override fun invoke(view: DivView) {
        view.attr(UnlockOverlayAttr(cardLayout))
        view.Image(CenterImageBlock(page))
        // Both the image and the blur fill the overlay absolutely; the blur is added second, so it
        // is the later sibling over the image.
        view.Blur(BlurBlock)
    }
}
