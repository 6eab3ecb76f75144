/*
 * Positions and sizes the frame around the retry button from CardLayout and draws a one-pixel
 * solid white outline at 30% alpha.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Border
import com.tencent.kuikly.core.base.BorderStyle
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr

internal class CardRetryButtonFrame(
    private val cardLayout: IntimacyConfirmCardPage.CardLayout,
) {

    fun DivAttr.body() {
        top(cardLayout.retryButtonTop)
        size(cardLayout.retryButtonWidth, cardLayout.retryButtonHeight)
        border(Border(1f, BorderStyle.SOLID, Color(0xFFFFFFFF, 0.3f)))
        // Half the height gives fully rounded ends, so a height of 40 yields a radius of 20.
        borderRadius(cardLayout.retryButtonHeight / 2f)
    }
}
