/*
 * Creates an AddMemberListPage from a feed type and a view model, adds it as a child of this
 * container, then runs init on it.
 */
package app.group.ui

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.pages.AddMemberListPage
import com.lordaren.vikuikly.pages.vm.AddGroupMembersViewModel
import com.lordaren.vikuikly.pages.vm.FeedsType

fun ViewContainer<*,*>.addMemberList(
    type: FeedsType,
    viewModel: AddGroupMembersViewModel,
    init: AddMemberListPage.() -> Unit
) {
    addChild(AddMemberListPage(type, viewModel), init)
}
