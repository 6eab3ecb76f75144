package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewRef

class BodyTabItemRef(private val page: AddGroupMembersPage, private val index: Int) :
    ((ViewRef<AddMemberListPage>) -> Unit) {

    /**
     * A ref whose index is ahead of the list size is dropped, and so is a repeat.
     */
    override fun invoke(ref: ViewRef<AddMemberListPage>) {
        // Only the first ref of each tab is stored, so list position matches the tab index
        if (page.memberPages.size == index) {
            page.memberPages.add(ref)
        }

    }
}
