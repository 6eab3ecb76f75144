/*
 * Builds the unlock tip span at scaled size 24 and weight 400. Its text is a translated template
 * with %s replaced by the current card's unlockPercent.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import app.text.LanguageTranslator

class UnlockTipSpanAttr(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.TextSpan) -> Unit {
    override fun invoke(span: com.tencent.kuikly.core.views.TextSpan) {
        span.fontSize(page.scaleValue(24f))
            .color(Color(0x80212121))
            .text(
                LanguageTranslator.translate("仅%s用户解锁该等级，亲密度达").replace("%s", page.curIntimacyRankCardData?.unlockPercent ?: "")
            )
            .fontWeight400()
    }
}
