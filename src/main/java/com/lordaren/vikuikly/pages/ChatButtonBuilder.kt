package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonView

/**
 * Button view assembly: combine attr and event bricks.
 */
internal class ChatButtonBuilder(
    private val ctx: IntimacyCenterPage
) : Function1<ButtonView, Unit> {
    /**
     * Attrs are applied before events, and both bricks share the same page context.
     */
    override operator fun invoke(it: ButtonView) {
        it.attr(ChatButtonAttr(ctx))
        it.event(ChatButtonEvent(ctx))
    }
}
