/*
 * Reports true while the page's datalist holds eight or fewer entries.
 */
package com.lordaren.vikuikly.pages

class CanAddMemberCondition(
    val ctx: GroupChatProfilePage
) : () -> Boolean {
    override fun invoke(): Boolean {
        return ctx.datalist.size <= 8
    }
}
