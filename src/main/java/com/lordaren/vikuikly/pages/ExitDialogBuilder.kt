/*
 * Applies ExitDialogAttr to the dialog, then binds its button handlers to the profile page.
 */
package com.lordaren.vikuikly.pages

class ExitDialogBuilder(
    val ctx: GroupChatProfilePage
) : (VIDialogView) -> Unit {
    override fun invoke(dialog: VIDialogView) {
        dialog.attr(ExitDialogAttr)
        dialog.event(BindExitDialogEvents(ctx))
    }
}
