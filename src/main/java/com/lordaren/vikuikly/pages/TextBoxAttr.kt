/*
 * Centers a div's children, shifts it down by the layout's top offset, and sizes it to the
 * layout's text box width and height.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class TextBoxAttr(private val cardLayout: CardLayout) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.allCenter()
        attr.top(cardLayout.topOffset)
        attr.size(cardLayout.textBoxWidth, cardLayout.textBoxHeight)
    }
}
