/*
 * Applies MemberItemStyle for one FormState to a member item view; MemberListRenderer creates one
 * per list item.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.FormState
import com.lordaren.vikuikly.pages.compose.GroupMemberItemView

class MemberItemBinder(
    val ctx: GroupChatProfilePage,
    val item: FormState
) : (GroupMemberItemView) -> Unit {
    override fun invoke(component: GroupMemberItemView) {
        component.attr(MemberItemStyle(ctx, item))
    }
}
