package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams

class ClearFocusOnClick(
    val ctx: GroupChatProfilePage
) : (ClickParams) -> Unit {
    /**
     * A tap on the scroller blurs the inputs; unbound refs are skipped, and a visitor's page has no
     * nickname and remark fields.
     */
    override fun invoke(params: ClickParams) {
        ctx.titleRef.view?.blur()
        ctx.descRef.view?.blur()
        if (ctx.userRole != 0) {
            ctx.nickRef.view?.blur()
            ctx.promptRef.view?.blur()
        }
    }
}
