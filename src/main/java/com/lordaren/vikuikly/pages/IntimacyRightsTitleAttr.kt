/*
 * Styles the rights title with a small top margin and a scaled 22 font, taking its text from the
 * current card's first right.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextAttr

internal class IntimacyRightsTitleAttr(
    private val ctx: IntimacyCenterPage
) : Function1<TextAttr, Unit> {
    override fun invoke(receiver: TextAttr) {
        with(receiver) {
            marginTop(ctx.scaleValueOf(2f))
            // Text stays unset when the rights list is empty or missing.
            if (ctx.curIntimacyRankCardDataOf?.rights?.size ?: 0 > 0) {
                text(ctx.curIntimacyRankCardDataOf?.rights?.get(0)?.title ?: "")
            }
            fontSize(ctx.scaleValueOf(22f))
        }
    }
}
