package com.lordaren.vikuikly.pages

import app.report3.VIDialog
import com.tencent.kuikly.core.views.ModalView

class ProfileModal(
    val ctx: GroupChatProfilePage
) : (ModalView) -> Unit {
    override fun invoke(modal: ModalView) {
        modal.attr(ProfileModalAttr)
        modal.event(ProfileModalEvent)
        // A pending prompt is shown once and then cleared
        if (ctx.promptPending) {
            modal.VIDialog(UnsavedDialogBuilder(ctx))
            ctx.promptPending = false
        } else {
            // userRole 1, the same test as IsOwnerCondition, gets the disband dialog; every other
            // role gets the exit dialog.
            if (1 == ctx.userRole) {
                modal.VIDialog(DisbandDialogBuilder(ctx))
            } else {
                modal.VIDialog(ExitDialogBuilder(ctx))
            }
        }
    }
}
