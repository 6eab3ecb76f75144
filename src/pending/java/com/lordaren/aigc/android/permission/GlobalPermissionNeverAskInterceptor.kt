/*
 * Handles permissions the user has set to never ask again by showing a dialog built from the
 * request's never-ask title and guide message. The positive button opens the app's system
 * settings, reports result 4 and dismisses the dialog. The negative button reports result 3. With
 * a null callback, only the dialog actions run.
 */
package com.lordaren.aigc.android.permission

import android.app.Activity
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.virtual.idol.android.R
import permission.PermissionManager
import permission.PermissionRequest
import permission.PrivacyTipsHandler
import permission.RequestResultCallback
import settings.PermissionSettings

// 权限永不再询问弹窗
class GlobalPermissionNeverAskInterceptor : PrivacyTipsHandler {
    override fun onNeverAsk(
        activity: Activity,
        request: PermissionRequest,
        callback: RequestResultCallback?
    ) {
        val title = request.neverAskTitle
        val message = request.neverAskGuideMsg
        val positiveButtonText = activity.getString(R.string.permission_of_storage_dialog_confirm)
        val negativeButtonText = activity.getString(R.string.i_know)
        // The dialog is shown at once; only the positive handler dismisses it explicitly.
        ViewExtensions.showDialog(
            activity,
            ViewExtensions.DialogConfig(
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                true,
                onPositiveClick = { dialog ->
                    PermissionSettings.openAppSettings(PermissionManager.getContext())
                    callback?.onResult(4)
                    dialog.dismiss()
                },
                onNegativeClick = {
                    callback?.onResult(3)
                }
            )
        ).show()
    }
}
