package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams

class ClearFocusOnClick(
    val ctx: GroupChatProfilePage
) : (ClickParams) -> Unit {
    /**
     * A tap on the scroller blurs all four inputs; unbound refs are skipped.
     */
    override fun invoke(params: ClickParams) {
        ctx.titleRef.view?.blur()
        ctx.nickRef.view?.blur()
        ctx.descRef.view?.blur()
        ctx.promptRef.view?.blur()
    }
}
