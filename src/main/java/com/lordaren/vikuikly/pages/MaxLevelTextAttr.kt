/*
 * Styles the translated max-level notice in bold, with a font size scaled from 20 by the page and
 * a fixed color.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr

class MaxLevelTextAttr(private val ctx: IntimacyCenterPage) : (TextAttr) -> Unit {
    override fun invoke(attr: TextAttr) {
        attr.text(LanguageTranslator.translate("已满级"))
        attr.fontSize(ctx.scaleValueOf(20f))
        attr.color(Color(0xFF4F0000))
        attr.fontWeight700()
    }
}
