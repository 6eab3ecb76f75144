/*
 * Sets the draw button's title. The fixed label is passed through LanguageTranslator.translate
 * before applyText. The text is then centered, bold at weight 700, white, and set at a scaled size
 * of 32.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr
import app.text.LanguageTranslator

class DrawButtonTitle(
    private val page: IntimacyCenterPage,
) : (TextAttr) -> Unit {
    override fun invoke(titleAttr: TextAttr) {
        with(LanguageTranslator) { titleAttr.applyText(LanguageTranslator.translate("抽一次")) }
        titleAttr.textAlignCenter()
        titleAttr.fontWeight700()
        titleAttr.fontSize(scaleValueOf(page, 32f))
        titleAttr.color(Color.WHITE)
    }
}
