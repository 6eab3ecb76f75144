/*
 * Composes the unlock message from three spans in call order, built by UnlockTipSpanAttr,
 * ValueSpanAttr and UnlockTextSpan.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.RichTextView

class UnlockRichText(private val ctx: IntimacyCenterPage) : (RichTextView) -> Unit {
    override fun invoke(richText: RichTextView) {
        richText.Span(
            UnlockTipSpanAttr(ctx)
        )
        richText.Span(
            ValueSpanAttr(ctx)
        )
        richText.Span(
            UnlockTextSpan(ctx = ctx)
        )
    }
}
