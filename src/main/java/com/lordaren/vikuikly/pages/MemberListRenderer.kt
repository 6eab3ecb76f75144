/*
 * Loop body for the member list: for each FormState it adds one group member item, styled through
 * MemberItemBinder with that item.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.FormState
import app.groupchat.addGroupMemberItem
import com.lordaren.vikuikly.pages.compose.GroupMemberItemView
import com.tencent.kuikly.core.directives.LoopDirectivesView

class MemberListRenderer(
    val ctx: GroupChatProfilePage
) : (LoopDirectivesView<FormState>, FormState) -> Unit {
    override fun invoke(dir: LoopDirectivesView<FormState>, item: FormState) {
        dir.addGroupMemberItem(MemberItemBinder(ctx, item))
    }
}
