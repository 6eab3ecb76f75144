/*
 * Returns true only when the view model's groupId string is non-empty.
 */
package com.lordaren.vikuikly.pages

internal class AlreadyAddListVisibility(
    private val page: AddGroupMembersPage,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return page.viewModel.groupId.isNotEmpty()
    }
}
