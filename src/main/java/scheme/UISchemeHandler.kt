/*
 * Routes UI actions to screens. handle maps each known action name to an open function and returns
 * true, or logs and returns false for an unknown name. Unlike the other scheme handlers it is not
 * a JsApiHandler, so the caller passes the action string itself. Because the open functions return
 * nothing, handle reports true even when nothing opens, such as for a non-numeric robot id. The
 * tab actions open the main route with a tab index and clear the task. share decodes an image URL
 * and shows a share dialog.
 */
package scheme

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.aigc.android.component.service.mine.MineRouterConstant
import com.lordaren.aigc.android.component.share.ImageShareDialog
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import activity.ActivityStack
import app.context2.AppContext
import app.res3.StringIds
import app.share3.ShareListener
import app.share3.ShareObject
import router.Router
import login.LoginManager2
import java.net.URLDecoder

object UISchemeHandler {

    fun handle(action: String, parameter: Map<String, String>): Boolean {
        return when (action) {
            "aiDetail" -> {
                openAIDetail(parameter)
                true
            }

            "chat" -> {
                openChat(parameter)
                true
            }

            "pgcProfile" -> {
                openPgcProfile(parameter)
                true
            }

            "chatTab" -> {
                openChatTab(parameter)
                true
            }

            "message" -> {
                openMessage(parameter)
                true
            }

            "mineTab" -> {
                openMineTab(parameter)
                true
            }

            "exploreTab" -> {
                openExploreTab(parameter)
                true
            }

            "share" -> {
                openShare(parameter)
                true
            }

            else -> {
                LogUtil.i("UISchemeHandler", "handleScheme not support action :$action")
                false
            }
        }
    }

    // aiDetail 打开ai详情页
    fun openAIDetail(params: Map<String, String>) {
        LogUtil.i("UISchemeHandler", "action = openAIDetail")
        // Empty params skip navigation; a robotId such as "12x" fails toLongOrNull and is ignored
        // without a log.
        if (params.isNotEmpty()) {
            val rid = params["robotId"]?.toLongOrNull()
            if (rid != null) {
                Router.getInstance().build("/business_robot/detail_info")
                    .withLong("robot_id", rid).navigation()
            }
        }
    }

    // chat 打开聊天室页面
    fun openChat(params: Map<String, String>) {
        LogUtil.i("UISchemeHandler", "action = openChat")
        if (params.isNotEmpty()) {
            // rid takes precedence over robotId: with rid=5 and robotId=9, chat 5 opens. The chat
            // opens for the currently logged-in uid.
            val rid = params["rid"] ?: params["robotId"]
            val chatRid = rid?.toLongOrNull()
            if (chatRid != null) {
                IChatService.getService()
                    .launchChat(LoginManager2.getInstance().currentUid, chatRid, "UISchemeHandler")
            }
        }
    }

    // pgcProfile pgc主页
    fun openPgcProfile(params: Map<String, String>) {
        LogUtil.i("UISchemeHandler", "action = openPGCProfile")
        if (params.isNotEmpty()) {
            // robotCircleId may be null and is then put as a null extra; navigation still happens
            // whenever params holds any key.
            val robotCircleId = params["robotCircleId"]
            Router.getInstance().build("/business_robot/detail_circle")
                .withString("ROBOT_CIRCLE_ID", robotCircleId).navigation()
        }
    }

    // chatTab ：聊天tab
    fun openChatTab(params: Map<String, String>) {
        LogUtil.i("UISchemeHandler", "action = openChatTab")
        // In these routes, tab 0 is the chat tab, 1 is explore and 2 is mine. NEW_TASK with
        // CLEAR_TASK discards the existing task, so main starts fresh.
        Router.getInstance().build("/business_main/main").withLong("tab", 0L)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
    }

    // message 我的消息
    fun openMessage(params: Map<String, String>) {
        LogUtil.i("UISchemeHandler", "action = openMessage")
        // Posts 0 to the shared message count before opening the mine screen with route 1.
        // postValue delivers asynchronously on the main thread.
        val msgNumLive = MineRouterConstant.msgNum
        msgNumLive.postValue(0L)
        val bundle = Bundle()
        bundle.putInt("route", 1)
        Router.getInstance().build("/business_mine/mine").with(bundle).navigation()
    }

    // mineTab 我的Tab
    fun openMineTab(params: Map<String, String>) {
        LogUtil.i("UISchemeHandler", "action = openMineTab")
        Router.getInstance().build("/business_main/main").withLong("tab", 2L)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
    }

    // exploreTab 发现Tab
    fun openExploreTab(params: Map<String, String>) {
        LogUtil.i("UISchemeHandler", "action = openExploreTab")
        Router.getInstance().build("/business_main/main").withLong("tab", 1L)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
    }

    // share 分享
    fun openShare(params: Map<String, String>) {
        LogUtil.i("UISchemeHandler", "action = openShare")
        // imgUrl is percent-decoded as UTF-8. A missing key or a malformed escape such as "%zz"
        // leaves decode null, and then no dialog is shown.
        val decode = params["imgUrl"]?.let {
            try {
                URLDecoder.decode(it, "UTF-8")
            } catch (e: IllegalArgumentException) {
                LogUtil.i("UISchemeHandler", "openShare decode imgUrl failed :${e.message}")
                null
            }
        }
        decode?.let {
            val shareObject = ShareObject(it)
            val activity = ActivityStack.getInstance().topActivity
            ImageShareDialog(activity, shareObject, ShareCompleteListener()).show()
        }
    }

    /**
     * Reacts only to SaveLocal: it toasts success or failure and dismisses the dialog. Other share
     * actions leave the dialog as it is.
     */
    private class ShareCompleteListener : ShareListener {
        override fun onCompete(shareDialog: AppCompatDialog?, action: Action, result: ShareResult) {
            if (action == Action.SaveLocal) {
                ToastUtils.showTextToast(
                    if (result == ShareResult.SUCCESS) AppContext.getContext().getString(
                        StringIds.save_success
                    ) else AppContext.getContext().getString(StringIds.save_failed)
                )
                if (shareDialog != null) {
                    shareDialog.dismiss()
                }
            }
        }
    }
}
