/*
 * Registers the join click action and passes it this button's event context.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonEvent

class JoinEventConfig(
    private val page: GroupChatProfilePage) : (ButtonEvent) -> Unit {

    override fun invoke(eventCtx: ButtonEvent) {
        eventCtx.click(JoinClickAction(page, eventCtx))
    }
}
