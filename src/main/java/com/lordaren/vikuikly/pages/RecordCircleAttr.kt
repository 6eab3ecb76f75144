/*
 * Gives the record row the shared button size and the layout's left offset, with a one-point solid
 * white outline at 30 percent opacity.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Border
import com.tencent.kuikly.core.base.BorderStyle
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class RecordCircleAttr(private val cardLayout: CardLayout) : (DivAttr) -> Unit {

    override fun invoke(attr: DivAttr) {
        attr.size(cardLayout.buttonWidth, cardLayout.buttonHeight)
        attr.left(cardLayout.horizontalOffset)
        attr.border(
            Border(
                1f,
                BorderStyle.SOLID,
                Color(0xFFFFFFFF, 0.3f)
            )
        )
        // A radius of half the height makes both ends fully round; with buttonHeight 44 the radius
        // is 22.
        attr.borderRadius(cardLayout.buttonHeight / 2f)
    }
}
