package com.lordaren.vikuikly.pages

import app.group.ui.ConfirmDialogEvent
import com.lordaren.vikuikly.base.bridgeModule2

class ExitGroupAction(
    val ctx: GroupChatProfilePage,
    val event: ConfirmDialogEvent
) : () -> Unit {
    override fun invoke() {
        // The exiting flag is cleared before the request, whatever its outcome.
        ctx.showModal = false
        // Ask the host to leave the group; the handler reports the result
        event.bridgeModule2.exitGroup(
            ctx.groupID,
            ExitGroupResultHandler(event, ctx)
        )
    }
}
