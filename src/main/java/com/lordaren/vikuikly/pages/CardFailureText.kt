/*
 * Configures the failure label as translated text in opaque white at weight 500, with its offset,
 * font size and height all taken from the shared CardLayout.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextView
import app.text.LanguageTranslator

internal class CardFailureText(
    private val cardLayout: IntimacyConfirmCardPage.CardLayout,
) {

    fun TextView.body() {
        attr {
            top(cardLayout.failedTextTop)
            text(LanguageTranslator.translate("生成失败"))
            color(Color(0xFFFFFFFF))
            fontWeight500()
            fontSize(cardLayout.failedTextFontSize)
            height(cardLayout.failedTextHeight)
        }
    }
}
