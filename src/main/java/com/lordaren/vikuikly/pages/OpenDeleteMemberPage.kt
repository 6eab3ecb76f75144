/*
 * On a delete tile click, opens GroupMemberListPage through the router module, passing the group
 * ID, the user role and a deleteState flag set to true.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.MemberSelectEvent
import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.module.RouterModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class OpenDeleteMemberPage(
    val event: MemberSelectEvent,
    val ctx: GroupChatProfilePage
) : (ClickParams) -> Unit {
    override fun invoke(params: ClickParams) {
        val param = JSONObject().apply {
            put("groupID", ctx.groupID)
            put("userRole", ctx.userRole)
            put("deleteState", true)
        }
        // The router module is looked up from the pager that owns the click event.
        val router = event.getPager().acquireModule<RouterModule>("KRRouterModule")
        router.openPage("GroupMemberListPage", param)
    }
}
