/*
 * Turns actions sent from a web page's bridge into native app behaviour for a virtual idol detail
 * page. Each handler logs its request first. Most then run their work behind a login check, on the
 * main thread, or both, calling chat, group chat, idol creation, routing, share or broadcast
 * services. Every handler except the share modal one returns true; that one returns whatever the
 * base class gives.
 */
package com.lordaren.aigc.android.business.commonbridge

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.share.ImageShareDialog
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.aigc.android.component.service.create.ICreateIdolService
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.aigc.android.component.service.mine.MineRouterConstant
import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse
import com.lordaren.lib_webbridge.api.vidol.detail.DetailPageProxyDefault
import com.lordaren.lib_webbridge.api.vidol.detail.InitAvatarSuccessReq
import com.lordaren.lib_webbridge.api.vidol.detail.OpenReq
import com.lordaren.lib_webbridge.api.vidol.detail.RefreshRobotInfoReq
import com.lordaren.lib_webbridge.api.vidol.detail.ShowShareModalReq
import com.lordaren.lib_webbridge.api.vidol.detail.ShowShareModalRsp
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import login.LoginManager2
import activity.ActivityStack
import app.context2.AppContext
import web.bridge.BridgeContext
import web.bridge.BridgeRequest
import app.res3.StringIds
import router.Router
import app.share3.ShareListener
import app.share3.ShareObject

class VirtualIdolPageProxyImpl: DetailPageProxyDefault(){

    /**
     * Exposed as a plain field for Java callers; it stays null until onCreate runs, and onCreate
     * may itself store null.
     */
    @JvmField
    var bridgeContext: BridgeContext? = null


    companion object{
        private const val TAG = "VirtualIdolPageProxy"
    }

    /**
     * Keeps the bridge context given when the proxy is created.
     */
    override fun onCreate(bridgeContext: BridgeContext?) {
        this.bridgeContext = bridgeContext
    }

    override fun doActionOpenChat(action: BridgeRequest<OpenReq, DefaultResponse>): Boolean {
        LogUtil.i(TAG, "doActionOpenChat,req=${action.data?.robotid}")
        // A null request body skips all work, but the action is still reported as handled.
        action.data?.run {
            // The robot id arrives as a string: "123" becomes 123L and opens a chat, while "abc"
            // or null gives no chat and no error.
            robotid?.toLongOrNull()?.let { botId ->
                IVILoginService.getService().runIfLoggedIn {
                    // Opens the chat for the current user and the parsed bot, passing this class
                    // name as a source tag.
                    IChatService.getService().launchChat(
                        LoginManager2.get().currentUid,
                        botId,
                        "VirtualIdolPageProxyImpl"
                    )
                }
            }
        }
        return true
    }

    override fun doActionOpenCreateActionSheet(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionOpenCreateActionSheet,req=${action?.data}")
        // Only clears the group chat cache on the main thread, and the returned value does not
        // depend on that work.
        ThreadUtils2.runOnMainThread {
            IGroupChatService.getService().clearGroupCache()
        }
        return true
    }

    override fun doActionOpenGenerate(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionOpenGenerate,req=${action?.data}")
        // The create flow is finished only for a logged-in user; otherwise nothing happens here,
        // though true is still returned.
        IVILoginService.getService().runIfLoggedIn {
            ICreateIdolService.getService().finishCreateIdol()
        }
        return true
    }

    override fun doActionOpenMessageList(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionOpenMessageList,req=${action?.data?.toString()}")
        IVILoginService.getService().runIfLoggedIn {
            // The unread message count is reset to zero before the mine page is opened.
            MineRouterConstant.msgNum.postValue(0L)
            val bundle = Bundle()
            // The mine page receives route 1 in its bundle.
            bundle.putInt("route", 1)
            Router.getInstance().build("/business_mine/mine").with(bundle).navigation()
        }
        return true
    }

    override fun doActionShowShareImageModal(action: BridgeRequest<ShowShareModalReq, ShowShareModalRsp>?): Boolean {
        LogUtil.i(TAG, "doActionShowShareImageModal,req=${action?.data?.toString()}")
        ThreadUtils2.runOnMainThread {
            // Without an image, no dialog is shown; the dialog is attached to whatever activity is
            // on top of the stack.
            action?.data?.image?.let {
                val image = ShareObject(it)
                val shareDialog = ImageShareDialog(ActivityStack.getInstance().topActivity, image, object : ShareListener {
                    // Save and copy actions always show a success or failure toast and then close
                    // the dialog. Any other share action closes the dialog only on success, so
                    // after a failure it stays open for another try.
                    override fun onCompete(shareDialog: AppCompatDialog?, action: Action, result: ShareResult) {
                        if (action == Action.SaveLocal) {
                            ToastUtil.showTextToast(
                                if (result == ShareResult.SUCCESS) AppContext.getResources().getString(
                                    StringIds.save_success
                                )
                                else AppContext.getResources().getString(StringIds.save_failed)
                            )
                            shareDialog?.dismiss()
                        } else if (action == Action.CopyLink) {
                            ToastUtil.showTextToast(
                                if (result == ShareResult.SUCCESS) AppContext.getResources().getString(
                                    StringIds.copy_success
                                )
                                else AppContext.getResources().getString(StringIds.copy_failed)
                            )
                            shareDialog?.dismiss()
                        } else if (result == ShareResult.SUCCESS) {
                            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.share_success))
                            shareDialog?.dismiss()
                        } else {
                            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.share_failed))
                        }
                    }
                })
                shareDialog.show()
            }
        }

        // The dialog is built on the main thread, so the value returned here does not wait for it
        // or for the share result.
        return super.doActionShowShareImageModal(action)
    }

    override fun doActionInitAvatarSuccess(action: BridgeRequest<InitAvatarSuccessReq, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionInitAvatarSuccess,req=${action?.data?.toString()}")
        ThreadUtils2.runOnMainThread {
            // The plain "/create/finish" intent goes through LocalBroadcastManager, so only
            // receivers registered with that manager in this app get it.
            LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(Intent("/create/finish"))
        }
        return true
    }

    override fun doActionRefreshRobotInfo(action: BridgeRequest<RefreshRobotInfoReq, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionRefreshRobotInfo,req=${action?.data?.toString()}")
        // Only logs the request and reports it as handled.
        return true
    }
}
