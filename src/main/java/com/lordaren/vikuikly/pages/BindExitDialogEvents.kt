/*
 * Binds the exit dialog's confirm and cancel handlers, each constructed with the profile page.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.ConfirmDialogEvent

class BindExitDialogEvents(
    val ctx: GroupChatProfilePage
) : (ConfirmDialogEvent) -> Unit {
    override fun invoke(event: ConfirmDialogEvent) {
        event.onConfirm(ExitDialogDismiss(ctx))
        event.onCancel(ExitGroupAction(ctx, event))
    }
}
