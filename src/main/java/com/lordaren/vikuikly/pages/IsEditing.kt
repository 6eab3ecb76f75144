/*
 * Reports editing mode: true whenever the page's userRole is anything but 0.
 */
package com.lordaren.vikuikly.pages

class IsEditing(
    private val page: GroupChatProfilePage
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return page.userRole != 0
    }
}
