package com.lordaren.vikuikly.pages

import groupinfo.GroupMemberBaseInfo2

/**
 * The members picked so far, the ones the add request sends and each added row can remove.
 */
class AlreadyAddListSource(private val page: AddGroupMembersPage) : () -> List<GroupMemberBaseInfo2> {
    override fun invoke(): List<GroupMemberBaseInfo2> = page.viewModel.newAddMemberList
}
