/*
 * Styles the growth prompt shown under the title, using translated and formatted text.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextAttr
import com.lordaren.vikuikly.utils.format
import app.text.LanguageTranslator

// Growth text attrs: format growth text and style.
internal class GrowthTextAttr(
    private val ctx: IntimacyCenterPage
) : Function1<TextAttr, Unit> {
    override operator fun invoke(it: TextAttr) {
        // The template is translated first and formatted second, so ctx.growthTextOf fills the
        // placeholder in the translated string.
        val growthText = LanguageTranslator.translate("每天聊%s轮获抽卡1次").format(
            ctx.growthTextOf,
        )
        it.text(growthText)
        it.marginTop(ctx.scaleValueOf(8f))
        // The 0x80 alpha byte makes the text about half transparent.
        it.color(0x80212121)
        it.fontSize(ctx.scaleValueOf(20f))
    }
}
