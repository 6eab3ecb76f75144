package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

class MemberListAttr(
    val ctx: GroupChatProfilePage
) : (DivAttr) -> Unit {
    /**
     * Members flow in rows that wrap onto new lines; margins go through the page scale.
     */
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionRow()
        attr.flexWrapWrap()
        attr.marginLeft(ctx.scale().dp(40f))
        attr.marginTop(ctx.scale().dp(30f))
        attr.alignItemsCenter()
    }
}
