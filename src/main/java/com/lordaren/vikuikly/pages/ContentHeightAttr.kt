/*
 * Centers a div's children and fixes the div's height to the content height taken from the card
 * layout.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class ContentHeightAttr(private val cardLayout: CardLayout) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.allCenter()
        attr.height(cardLayout.contentHeight)
    }
}
