/*
 * Sets the share button's title to translated text in dark gray, weight 600, using the layout's
 * font size and title height, with overflow enabled.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout
import app.text.LanguageTranslator

internal class ShareTitleAttr(private val cardLayout: CardLayout) : (TextAttr) -> Unit {

    override fun invoke(titleAttr: TextAttr) {
        titleAttr.overflow(true)
        titleAttr.text(LanguageTranslator.translate("分享"))
        titleAttr.color(Color(0xFF212121))
        titleAttr.fontSize(cardLayout.fontSize)
        titleAttr.fontWeight600()
        titleAttr.height(cardLayout.titleHeight)
    }
}
