/*
 * Renders a slash and the medal level after the current intimacy value.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextSpan

class LevelSlashSpan(private val ctx: IntimacyCenterPage) : (TextSpan) -> Unit {
    override fun invoke(span: TextSpan) {
        // If the card or its medal info is null, the string template prints "/null".
        span
            .fontSize(ctx.scaleValueOf(20f))
            .color(0x21212180L)
            .text("/${ctx.curIntimacyRankCardDataOf?.medalInfo?.level}")
    }
}
