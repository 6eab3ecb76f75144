/*
 * Reacts to a finished share action and reports copy-link and other actions in opposite ways. Copy
 * link shows a toast on success and only logs on failure. Other actions log on success and show a
 * toast on failure.
 */
package com.lordaren.karaoke_valmetia.module.chat

import androidx.appcompat.app.AppCompatDialog
import app.context2.AppContext
import app.share3.ShareListener
import app.res3.StringIds
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import toast.ToastUtil

/**
 * Copy share listener
 * Handles share results for copy link and other share actions
 */
internal class CopyShareListener : ShareListener {
    override fun onCompete(
        shareDialog: AppCompatDialog?,
        action: Action,
        result: ShareResult
    ) {
        // The dialog is dismissed only when the result is SUCCESS.
        if (result == ShareResult.SUCCESS) {
            shareDialog?.dismiss()
            if (action == Action.CopyLink) {
                ToastUtil.showText(AppContext.getContext().getString(StringIds.copy_success))
            } else {
                LogUtil.i("EdenChatFragment", "share ai success")
            }
        } else {
            if (action == Action.CopyLink) {
                LogUtil.i("EdenChatFragment", "share ai fail")
            } else {
                ToastUtil.showText(AppContext.getContext().getString(StringIds.share_failed))
            }
        }
    }
}
