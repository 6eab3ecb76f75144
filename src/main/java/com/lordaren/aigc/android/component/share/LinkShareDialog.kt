/*
 * Shares a link through the share service for whichever action is tapped, then dismisses itself
 * and reports a click event tagged by that action. The save-local row is hidden in onCreate,
 * leaving copy link and the installed social apps.
 */
package com.lordaren.aigc.android.component.share

import android.app.Activity
import android.os.Bundle
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.modular.component.service.share.Action
import com.lordaren.aigc.android.component.service.report.IVIReportService
import app.share3.ShareContent
import app.share3.ShareListener
import app.share3.ShareServiceLocator
import app.report3.ReportParams

class LinkShareDialog(
    val activity: Activity,
    val linkShareObj: ShareContent,
    onCompeteListener: ShareListener
) : BaseShareDialog(activity, onCompeteListener) {


    companion object {
        const val ShareRobotUrl = "ShareRobotUrl"
        const val TAG = "LinkShareDialog"
        const val defaultShareHeader =
            "https://static.chatlanding.example/html/aiChatLand/index.html#/chat?"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ViewExtensions) {
            viewBinding.saveLocalLayout.hide()
        }
    }

    override fun share(action: Action): Boolean {

        // The dialog and completion listener are handed to the share service; this method itself
        // reports no share outcome.
        ShareServiceLocator.getShareService().shareWithDialog(
            linkShareObj,
            action,
            this,
            onCompeteListener
        )
        // Maps the action to a report tag; for example, Action.Twitter gives "share_twitter",
        // while an unlisted action such as SaveLocal gives an empty tag.
        val reportTag = when (action) {
            Action.QQ -> "share_qq"
            Action.QQZone -> "share_kongjian"
            Action.WxCircles -> "share_pyq"
            Action.WxFriend -> "share_wx"
            Action.WB -> "share_wb"
            Action.CopyLink -> "share_link"
            Action.Twitter -> "share_twitter"
            Action.Facebook -> "share_facebook"
            Action.WhatsApp -> "share_whatsapp"
            else -> ""
        }
        // Dismissed once the share call returns and before reporting, whatever the share outcome.
        this.dismiss()

        IVIReportService.getService().reportEvent(
            "chat_page#AI_share#null#click#113", ReportParams()
                .params
                .apply { put("str1", reportTag) }
        )
        return true

    }
}
