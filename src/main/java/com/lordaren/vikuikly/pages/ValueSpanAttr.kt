/*
 * Styles the span that shows the current card's medal level at scaled size 24. With no card, medal
 * or level, the span text is empty.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color

class ValueSpanAttr(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.TextSpan) -> Unit {
    override fun invoke(span: com.tencent.kuikly.core.views.TextSpan) {
        span.fontSize(page.scaleValue(24f))
            .color(Color(0xFFFF4A80))
            .text(page.curIntimacyRankCardData?.medalInfo?.level?.toString() ?: "")
    }
}
