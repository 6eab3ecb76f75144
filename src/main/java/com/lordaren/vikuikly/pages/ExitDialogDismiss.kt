/*
 * Callback that dismisses the page's dialog by setting showModal to false.
 */
package com.lordaren.vikuikly.pages

internal class ExitDialogDismiss(private val page: GroupChatProfilePage) : () -> Unit {
    override fun invoke() {
        page.showModal = false
    }
}
