/*
 * Returns true only when page.userRole equals 1.
 */
package com.lordaren.vikuikly.pages

internal class IsOwnerCheck(
    private val page: GroupChatProfilePage,
) : (() -> Boolean) {
    override fun invoke(): Boolean {
        return 1 == page.userRole
    }
}
