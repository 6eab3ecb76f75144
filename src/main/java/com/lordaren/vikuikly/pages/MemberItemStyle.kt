/*
 * Maps a FormState onto member item attributes (title to nickName, subtitle to memberId, content
 * to tag) and adds scaled right and bottom margins.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.FormState
import app.groupchat.GroupMemberAttr

class MemberItemStyle(
    val ctx: GroupChatProfilePage,
    val item: FormState
) : (GroupMemberAttr) -> Unit {
    override fun invoke(attr: GroupMemberAttr) {
        attr.marginRight(ctx.scaleUtil().scaleValue(30f))
        attr.marginBottom(ctx.scaleUtil().scaleValue(30f))
        attr.nickName = item.title
        attr.memberId = item.subtitle
        attr.tag = item.content
    }
}
