/*
 * Styles the unlock title with translated text, a warm light color, semibold weight and centered
 * alignment, taking its font size and height from the card layout.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout
import app.text.LanguageTranslator

internal class UnlockTextAttr(private val cardLayout: CardLayout) : (TextAttr) -> Unit {
    override fun invoke(attr: TextAttr) {
        // The fixed source string goes through the translator each time the block runs.
        attr.text(LanguageTranslator.translate("解锁成功"))
        attr.color(Color(0xFFFFF3D6))
        attr.fontWeight600()
        attr.textAlignCenter()
        attr.fontSize(cardLayout.titleFontSize)
        attr.height(cardLayout.titleHeight)
    }
}
