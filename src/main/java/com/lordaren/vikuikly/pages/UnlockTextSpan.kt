/*
 * Last span of the unlock message. It shows translated unlock text in a font size scaled from 24
 * by the page, with a fixed color.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextSpan

class UnlockTextSpan(private val ctx: IntimacyCenterPage) : (TextSpan) -> Unit {
    override fun invoke(span: TextSpan) {
        span
            .fontSize(ctx.scaleValueOf(24f))
            .color(Color(0x80212121))
            .text(LanguageTranslator.translate("可解锁"))
    }
}
