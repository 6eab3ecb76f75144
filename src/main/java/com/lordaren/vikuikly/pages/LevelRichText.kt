/*
 * Composes the level progress from two spans in call order: the current intimacy value first, then
 * a slash and the card's level.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.RichTextView

class LevelRichText(private val ctx: IntimacyCenterPage) : (RichTextView) -> Unit {
    override fun invoke(richText: RichTextView) {
        richText.Span(
            LevelValueSpan(ctx = ctx)
        )
        richText.Span(
            LevelSlashSpan(ctx = ctx)
        )
    }
}
