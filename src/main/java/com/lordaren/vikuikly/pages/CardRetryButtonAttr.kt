/*
 * Styles the retry button so it fills its flex container, with a translated white title at weight
 * 600 whose size comes from CardLayout.retryFontSize.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.compose.ButtonAttr
import app.text.LanguageTranslator

internal class CardRetryButtonAttr(
    private val cardLayout: IntimacyConfirmCardPage.CardLayout,
) {

    fun ButtonAttr.body() {
        flex(1f)
        titleAttr {
            text(LanguageTranslator.translate("重新生成"))
            color(Color.WHITE)
            fontWeight600()
            fontSize(cardLayout.retryFontSize)
        }
    }
}
