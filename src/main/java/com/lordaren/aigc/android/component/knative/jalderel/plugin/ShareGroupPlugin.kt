/*
 * Shares an invitation to a group chat when called as a JS plugin. It reads a groupId from the
 * JSON params and puts it, URL-encoded, into a landing-page link. It then posts work to the main
 * thread that opens a link share dialog over the top activity. The dialog's listener turns the
 * share outcome into a toast and decides whether the dialog closes. The call itself returns null
 * on every path.
 */
package com.lordaren.aigc.android.component.knative.jalderel.plugin

import activity.ActivityStack
import androidx.appcompat.app.AppCompatDialog
import jalderel.bridge.PluginContext
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.share.LinkShareDialog
import com.lordaren.modular.common.base.util.ThreadUtils2 as ThreadUtils
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import app.context2.AppContext
import java.net.URLEncoder
import com.google.gson.JsonParser
import app.log.KnLog
import plugin.JsPlugin
import app.share3.ShareContent
import app.share3.ShareListener
import app.res3.StringIds

/**
 * 分享群聊分享方式
 */
class ShareGroupPlugin : JsPlugin {
    companion object {
        private const val TAG = "[Plugin]ShareGroupPlugin"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[ShareGroupPlugin] params $params")
        // Null params skip all work. Malformed JSON, a non-object root, or a missing or null
        // groupId throws, and the catch below turns that into a toast and a log line.
        params?.let {
            try {
                val groupId = JsonParser.parseString(params).asJsonObject["groupId"].asString ?: ""
                // An empty id, such as {"groupId":""}, does nothing: no dialog and no toast.
                if (groupId.isNotEmpty()) {
                    // Encoding keeps ids containing spaces, & or = from breaking the query;
                    // URLEncoder turns "a b" into "a+b".
                    val url = "https://static.share.example/html/land/index.html?_tde_id=17648&landPage=group&groupId=" + URLEncoder.encode(groupId, "UTF-8")
                    // The dialog and the toasts from its listener are created inside this posted
                    // block, on the main thread.
                    ThreadUtils.runOnMainThread {
                        val shareContent = ShareContent(
                            "邀请你加入AI群聊，懂的都懂...",
                            "快加入AI群聊，我和#AI名称#、#AI角色名称#在群里等你来撩",
                            "",
                            url
                        )

                        // The dialog is attached to whichever activity is on top when the posted
                        // block runs, not when invoke was called.
                        val activity = ActivityStack.getInstance().topActivity
                        val listener = object : ShareListener {
                            override fun onCompete(
                                shareDialog: AppCompatDialog?,
                                action: Action,
                                result: ShareResult
                            ) {
                                // Copy-link closes the dialog on either outcome, with a
                                // copy-specific toast. Other actions close it only on success, so
                                // after a failed share the dialog stays open.
                                if (action == Action.CopyLink) {
                                    ToastUtils.showTextToast(
                                        if (result == ShareResult.SUCCESS) AppContext.getContext()
                                            .getString(StringIds.copy_success)
                                        else AppContext.getContext()
                                            .getString(StringIds.copy_failed)
                                    )
                                    shareDialog?.dismiss()
                                } else if (result == ShareResult.SUCCESS) {
                                    ToastUtils.showTextToast(
                                        AppContext.getContext()
                                            .getString(StringIds.share_success)
                                    )
                                    shareDialog?.dismiss()
                                } else {
                                    ToastUtils.showTextToast(
                                        AppContext.getContext()
                                            .getString(StringIds.share_failed)
                                    )
                                }
                            }
                        }

                        val shareDialog = LinkShareDialog(activity, shareContent, listener)
                        shareDialog.show()
                    }

                }
            } catch (e: Exception) {
                // Only parsing and link building are covered here; anything thrown inside the
                // posted block runs later, outside this try.
                ToastUtils.showTextToast("参数错误")
                LogUtil.i(TAG, "params wrong $params")
            }
        }
        return null
    }
}
