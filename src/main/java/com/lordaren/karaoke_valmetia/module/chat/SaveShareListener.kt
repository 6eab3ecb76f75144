/*
 * Handles the result of a save share. It closes the dialog and clears the fragment's screenshot
 * dialog reference on every result, then shows a toast only for the save-to-local action.
 */
package com.lordaren.karaoke_valmetia.module.chat

import androidx.appcompat.app.AppCompatDialog
import app.share3.ShareListener
import app.res3.StringIds
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import toast.ToastUtil

/**
 * Save share listener
 * Handles results from save share operations
 */
internal class SaveShareListener(
    private val fragment: EdenChatFragment
) : ShareListener {
    override fun onCompete(
        shareDialog: AppCompatDialog?,
        action: Action,
        result: ShareResult
    ) {
        shareDialog?.dismiss()
        fragment.mScreenShotDialog = null
        // Other actions still close the dialog and clear the reference, but show no toast.
        if (action == Action.SaveLocal) {
            if (result == ShareResult.SUCCESS) {
                ToastUtil.showTextRes(StringIds.save_success)
            } else {
                ToastUtil.showTextRes(StringIds.save_failed)
            }
        }
    }
}
