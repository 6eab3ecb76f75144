/*
 * Sizes a div to the full card width and height, clips children to its bounds, and centers them
 * over a translucent background.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class UnlockOverlayAttr(private val cardLayout: CardLayout) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.overflow(true)
        attr.allCenter()
        attr.size(cardLayout.cardWidth, cardLayout.cardHeight)
        // Black at 0.6 alpha dims whatever is drawn beneath the overlay.
        attr.backgroundColor(Color(0xFF000000, 0.6f))
    }
}
