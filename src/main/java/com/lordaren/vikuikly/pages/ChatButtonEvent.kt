/*
 * Binds the chat button's click to a ChatButtonClick that holds both this event object and the
 * page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonEvent

/**
 * ButtonEvent brick: bind click behaviors.
 */
internal class ChatButtonEvent(
    private val ctx: IntimacyCenterPage
) : Function1<ButtonEvent, Unit> {
    override operator fun invoke(it: ButtonEvent) {
        it.click(ChatButtonClick(it, ctx))
    }
}
