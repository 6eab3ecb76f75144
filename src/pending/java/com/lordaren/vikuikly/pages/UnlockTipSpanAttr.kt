package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import app.text.LanguageTranslator
import stringutil.StringUtils2

class UnlockTipSpanAttr(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.TextSpan) -> Unit {
    override fun invoke(span: com.tencent.kuikly.core.views.TextSpan) {
        // Translation runs first, so the translation must keep %s; it becomes the unlock percent,
        // or empty with no card.
        span.fontSize(page.scaleValue(24f))
            .color(Color(0x80212121))
            .text(
                StringUtils2.replace(
                    LanguageTranslator.translate("仅%s用户解锁该等级，亲密度达"),
                    "%s",
                    page.curIntimacyRankCardData?.unlockPercent2 ?: ""
                )
            )
            .fontWeight400()
    }
}
