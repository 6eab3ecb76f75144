package com.lordaren.vikuikly.pages

import app.groupchat.GroupMemberAttr

class DeleteButtonStyle(
    val ctx: GroupChatProfilePage
) : (GroupMemberAttr) -> Unit {
    override fun invoke(attr: GroupMemberAttr) {
        // Reuses the member cell; top margin is 0, while bottom and right match member items' 30.
        attr.setRemark("group_delete_member.png")
        attr.setNickName("移除")
        attr.marginTop(0f)
        attr.marginBottom(ctx.scale().dp(30f))
        attr.marginRight(ctx.scale().dp(30f))
    }
}
