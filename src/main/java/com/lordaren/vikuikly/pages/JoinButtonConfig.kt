/*
 * Applies the join styling and the join click wiring to a button, both bound to the same page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonView

class JoinButtonConfig(
    private val page: GroupChatProfilePage) : (ButtonView) -> Unit {

    override fun invoke(viewCtx: ButtonView) {
        viewCtx.attr(JoinButtonAttr(page))
        viewCtx.event(JoinEventConfig(page))
    }
}
