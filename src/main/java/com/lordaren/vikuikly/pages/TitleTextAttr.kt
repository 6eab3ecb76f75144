package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextAttr
import app.text.LanguageTranslator

/**
 * title bricks.
 */
// Title attrs: set text content and style.
internal class TitleTextAttr(
    private val ctx: IntimacyCenterPage
) : Function1<TextAttr, Unit> {
    /**
     * The literal is a translation key; the shown title comes from LanguageTranslator when these
     * attrs apply.
     */
    override operator fun invoke(it: TextAttr) {
        it.color(0xFF000000)
        it.fontSize(ctx.scaleValueOf(32f))
        it.fontWeight700()
        it.text(LanguageTranslator.translate("亲密印迹"))
    }
}
