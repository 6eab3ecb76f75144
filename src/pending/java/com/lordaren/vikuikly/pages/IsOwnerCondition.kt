/*
 * Returns true only when the page's userRole equals 1.
 */
package com.lordaren.vikuikly.pages

class IsOwnerCondition(
    val ctx: GroupChatProfilePage
) : () -> Boolean {
    override fun invoke(): Boolean {
        return 1 == ctx.userRole
    }
}
