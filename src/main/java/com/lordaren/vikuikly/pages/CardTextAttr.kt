/*
 * Styles the white, medium-weight label on the pill, taking its font size and height from the
 * layout.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout
import app.text.LanguageTranslator

class CardTextAttr(
    private val ctx: IntimacyConfirmCardPage,
    private val cardLayout: CardLayout,
) : (TextAttr) -> Unit {
    override fun invoke(attr: TextAttr) {
        attr.apply {
            overflow(true)
            // The label is the translated button text followed by the page's currentIndex in
            // parentheses, so an index of 3 appends " (3)".
            text(LanguageTranslator.translate("换一换") + " (${ctx.currentIndex})")
            color(Color(0xFFFFFFFF))
            fontWeight500()
            fontSize(cardLayout.fontSize)
            height(cardLayout.textHeight)
        }
    }
}
