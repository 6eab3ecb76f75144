/*
 * Attaches a BodyTabItemRef for this tab index to each AddMemberListPage.
 */
package com.lordaren.vikuikly.pages

class BodyTabItemBuilder(private val page: AddGroupMembersPage, private val index: Int) : ((AddMemberListPage) -> Unit) {
    override fun invoke(page: AddMemberListPage) {
        val self = page
        // The qualified this selects the AddGroupMembersPage field, because the invoke parameter
        // shadows the name page.
        with(self) { ref(BodyTabItemRef(this@BodyTabItemBuilder.page, index)) }
    }
}
