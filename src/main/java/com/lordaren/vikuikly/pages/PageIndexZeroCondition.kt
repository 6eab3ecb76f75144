/*
 * True only when page.userRole equals 0; this gates the join row.
 */
package com.lordaren.vikuikly.pages

class PageIndexZeroCondition(
    private val page: GroupChatProfilePage) : () -> Boolean {

    override fun invoke(): Boolean = page.userRole == 0
}
