/*
 * Fills the modal with one dialog: the unsaved-changes prompt while editing is set, the disband
 * dialog when userRole is 1, and the exit dialog in every other case.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.addVIDialog
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.ModalView

class ProfileModal(
    val ctx: GroupChatProfilePage
) : (ModalView) -> Unit {
    override fun invoke(modal: ModalView) {
        modal.attr { backgroundColor(Color(0L, 0.5f)) }
        // Registers an empty click handler on the half-transparent backdrop.
        modal.event { click { } }
        // A pending prompt is shown once and then cleared
        if (ctx.editing) {
            modal.addVIDialog(UnsavedDialogConfig(ctx))
            ctx.editing = false
        } else {
            if (1 == ctx.userRole) {
                modal.addVIDialog(DisbandDialogConfig(ctx))
            } else {
                modal.addVIDialog(ExitDialogBuilder(ctx))
            }
        }
    }
}
