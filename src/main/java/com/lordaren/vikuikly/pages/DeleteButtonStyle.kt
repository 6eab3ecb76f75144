/*
 * Styles the delete tile through member item attributes, using remark for its icon image and
 * nickName for its label, with scaled margins.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.GroupMemberAttr

class DeleteButtonStyle(
    val ctx: GroupChatProfilePage
) : (GroupMemberAttr) -> Unit {
    override fun invoke(attr: GroupMemberAttr) {
        attr.remark = ("group_delete_member.png")
        attr.nickName = ("移除")
        attr.marginTop(0f)
        attr.marginBottom(ctx.scaleUtil().scaleValue(30f))
        attr.marginRight(ctx.scaleUtil().scaleValue(30f))
    }
}
