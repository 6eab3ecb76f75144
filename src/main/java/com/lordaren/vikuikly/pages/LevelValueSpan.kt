package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextSpan

/**
 * Uses the same scaled size of 20 as LevelSlashSpan. For example, curIntimacy = 120 and level 5
 * together read "120/5".
 */
class LevelValueSpan(private val ctx: IntimacyCenterPage) : (TextSpan) -> Unit {
    override fun invoke(span: TextSpan) {
        span
            .fontSize(ctx.scaleValueOf(20f))
            .color(Color(0xFFFF4A80))
            .text(ctx.curIntimacyRankCardDataOf?.curIntimacy.toString())
            .fontWeight400()
    }
}
