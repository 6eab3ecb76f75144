/*
 * Styles the title with text from page.subtitle, a fixed color, font weight 500, and a left inset
 * of horizontalInset; font size and height come from the card layout.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Title style for the confirm card.
 */
internal class InfoTitleAttr(
    private val page: IntimacyConfirmCardPage,
    private val card: CardLayout
) : (TextAttr) -> Unit {
    override fun invoke(attr: TextAttr) {
        attr.text(page.subtitle)
        attr.color(Color(0xFF212121, 0.5f))
        attr.fontWeight500()
        attr.left(card.horizontalInset)
        attr.fontSize(card.titleFontSize)
        attr.height(card.titleHeight)
    }
}
