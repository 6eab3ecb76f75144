/*
 * Provider that returns the page's current switchHeight, typed as Any.
 */
package com.lordaren.vikuikly.pages

internal class GroupChatProfileSwitchHeight(private val page: GroupChatProfilePage) : () -> Any {
    override fun invoke(): Any {
        return page.switchHeight
    }
}
