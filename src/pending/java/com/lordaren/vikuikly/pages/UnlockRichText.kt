package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.RichTextView
import com.tencent.kuikly.core.views.Span

/**
 * Spans render in the order they are added, so the translated text from UnlockTextSpan always
 * comes last.
 */
class UnlockRichText(private val ctx: IntimacyCenterPage) : (RichTextView.() -> Unit) {
    override fun invoke(richText: RichTextView) {
        richText.Span(
            UnlockLeadingSpan(ctx = ctx)
        )
        richText.Span(
            UnlockMiddleSpan(ctx = ctx)
        )
        richText.Span(
            UnlockTextSpan(ctx = ctx)
        )
    }
}
