/*
 * Sets the record button's title to translated text, white, weight 600, with the font size taken
 * from CardLayout, the same field the share title uses.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout
import app.text.LanguageTranslator

internal class MyRecordTitleAttr(private val cardLayout: CardLayout) : (TextAttr) -> Unit {

    override fun invoke(titleAttr: TextAttr) {
        titleAttr.text(LanguageTranslator.translate("我的相册"))
        titleAttr.color(Color.WHITE)
        titleAttr.fontWeight600()
        titleAttr.fontSize(cardLayout.fontSize)
    }
}
