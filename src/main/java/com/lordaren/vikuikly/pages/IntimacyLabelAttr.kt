/*
 * Styles the intimacy label with text from LanguageTranslator, a font size scaled from 24 by the
 * page, and cross-axis centering.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.views.TextAttr

class IntimacyLabelAttr(private val ctx: IntimacyCenterPage) : (TextAttr) -> Unit {
    override fun invoke(attr: TextAttr) {
        attr.text(LanguageTranslator.translate("亲密度"))
        attr.fontSize(ctx.scaleValueOf(24f))
        attr.color(0x21212180L)
        attr.alignSelfCenter()
    }
}
