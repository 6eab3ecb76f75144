/*
 * Builds the view for one GroupMemberBaseInfo2 element of a vfor loop by adding a View under the
 * loop directive, configured by AlreadyAddListRow.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.LoopDirectivesView
import com.tencent.kuikly.core.views.View
import groupinfo.GroupMemberBaseInfo2

class AlreadyAddListLoopItem(
    private val designInfo: LayoutSizes,
    private val page: AddGroupMembersPage
) : ((LoopDirectivesView<GroupMemberBaseInfo2>, GroupMemberBaseInfo2) -> Unit) {
    override fun invoke(loopDirective: LoopDirectivesView<GroupMemberBaseInfo2>, value: GroupMemberBaseInfo2) {
        val item: GroupMemberBaseInfo2 = value
        // The same member object fills both member parameters of AlreadyAddListRow.
        loopDirective.View(AlreadyAddListRow(designInfo, item, page, item))
    }
}
