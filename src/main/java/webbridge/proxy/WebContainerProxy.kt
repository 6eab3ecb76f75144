/*
 * Implements the web container commands that a page sends through the bridge: handling schemes and
 * URLs, reporting foreground state, closing the hosting web view, sharing links or images to QQ or
 * WeChat, copying a link and saving images. Each doAction method unwraps the request data, calls
 * an app service, and answers the page through the request's callback. That answer comes either at
 * once or later from a ShareListener once sharing completes. Handlers differ on null input: some
 * return true and others false, and only the copy-link handler sends an error callback. Image
 * saving is delegated to one ImageSave instance, which also receives permission results and is
 * cleared in onDestroy.
 */
package webbridge.proxy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.lordaren.lib_webbridge.proxy.WebContainProxyBase
import app.context2.AppContext
import app.share3.ShareContent
import app.share3.ShareImageContent
import app.share3.ShareListener
import app.share3.ShareServiceLocator
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.scheme.ISchemeService
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.webcontain.CallShareCopyLinkReq
import com.lordaren.lib_webbridge.api.tme.webcontain.CallShareReq
import com.lordaren.lib_webbridge.api.tme.webcontain.HandleSchemeReq
import com.lordaren.lib_webbridge.api.tme.webcontain.IsAppFrontRsp
import com.lordaren.lib_webbridge.api.tme.webcontain.SaveImageReq
import com.lordaren.lib_webbridge.api.tme.webcontain.ShareImageReq
import com.lordaren.modular.component.commbridge.utils.ImageSave
import com.lordaren.lib_webbridge.api.tme.webcontain.WebviewReq
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.IShareService
import com.lordaren.modular.component.service.share.ShareResult
import com.lordaren.modular.component.service.webview.IWebViewService
import activity.ActivityStack
import web.bridge.BridgeContext
import web.bridge.BridgeRequest

/**
 * * @Desc:webContainer相关命令实现代理
 */

class WebContainerProxy : WebContainProxyBase() {

    companion object {
        private const val TAG = "WebContainerProxyImpl"
    }

    /**
     * Passes the scheme string to ISchemeService and sends no callback to the page. A null request
     * or null data returns false.
     */
    override fun doActionHandleScheme(action: BridgeRequest<HandleSchemeReq, DefaultResponse>?): Boolean {
        val data = action?.data ?: return false
        ISchemeService.service.handleScheme(data.scheme)
        return true
    }

    /**
     * On null input this logs and still returns true, but sends no response. Otherwise the
     * foreground flag comes from ActivityStack.
     */
    override fun doActionIsAppFront(action: BridgeRequest<DefaultRequest, IsAppFrontRsp>?): Boolean {
        val data = action?.data
        if (action == null || data == null) {
            LogUtil.e(TAG, "doActionWebandisAppFront error")
            return true
        }
        val res = IsAppFrontRsp()
        res.isFront = ActivityStack.getInstance().isAppFront()
        action.callback.callback(res)
        return true
    }

    /**
     * Requires non-null data even though the data is unused. If the request has no context or web
     * view, nothing is closed but true is still returned.
     */
    override fun doActionCloseWebview(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.e(TAG, "doActionWebandCloseWebview")
        val data = action?.data
        if (action == null || data == null) {
            LogUtil.e(TAG, "doActionWebandCloseWebview error")
            return false
        }
        action.context?.getIWebView()?.finish()
        return true
    }

    /**
     * The same URL goes first to the scheme service and then to the web view service. No response
     * is sent to the page.
     */
    override fun doActionWebview(action: BridgeRequest<WebviewReq, DefaultResponse>?): Boolean {
        val data = action?.data
        if (data == null) {
            LogUtil.e(TAG, "doActionWebandwebview error")
            return false
        }
        LogUtil.e(TAG, "doActionWebandwebview url = ${data.url}")
        ISchemeService.service.handleScheme(data.url)
        IWebViewService.getService().startUrl(data.url)
        return true
    }

    /**
     * Shows the share dialog for Action.QQ with the page's title, content, cover and link. The
     * page is answered only when QqShareCallback fires.
     */
    override fun doActionCallShareQQ(action: BridgeRequest<CallShareReq, DefaultResponse>?): Boolean {
        val data = action?.data
        if (action == null || data == null) {
            LogUtil.e(TAG, "doActionWebandcallShareQQ error")
            return true
        }
        val service = ShareServiceLocator.getShareService()
        val shareModel = ShareContent(
            data.title,
            data.content,
            data.cover,
            data.link
        )
        service.shareWithDialog(shareModel, Action.QQ, null, QqShareCallback(action))
        return true
    }

    /**
     * Copies data.message as plain text labelled "ShareLink" and answers with an empty
     * DefaultResponse. On null input the error callback receives code -1 with an empty message.
     */
    override fun doActionCallShareCopyLink(action: BridgeRequest<CallShareCopyLinkReq, DefaultResponse>?): Boolean {
        val data = action?.data
        if (action == null || data == null) {
            LogUtil.e(TAG, "doActionWebandcallShareQQ error")
            action?.callback?.callbackErr(-1, "")
            return true
        }
        val systemService = AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        systemService.setPrimaryClip(ClipData.newPlainText("ShareLink", data.message))
        action.callback?.callback(DefaultResponse())
        return true
    }

    /**
     * Same flow as the QQ share, but with Action.WxFriend and WechatShareCallback.
     */
    override fun doActionCallShareWechat(action: BridgeRequest<CallShareReq, DefaultResponse>?): Boolean {
        val data = action?.data
        if (action == null || data == null) {
            LogUtil.e(TAG, "doActionWebandcallShareQQ error")
            return true
        }
        val service = ShareServiceLocator.getShareService()
        val shareModel = ShareContent(
            data.title,
            data.content,
            data.cover,
            data.link
        )
        service.shareWithDialog(shareModel, Action.WxFriend, null, WechatShareCallback(action))
        return true
    }

    /**
     * Unlike the link shares, this one also requires a callback, and it sends the base64 image
     * directly without a dialog.
     */
    override fun doActionShareImage(action: BridgeRequest<ShareImageReq, DefaultResponse>?): Boolean {
        val data: ShareImageReq? = action?.data
        if (action == null || data == null || action.callback == null) {
            LogUtil.e(TAG, "doActionWebandsetStatusBar error")
            return false
        }
        val channel: Long? = data.channel
        // Only channel 1 selects QQ. Any other value, including null, selects a WeChat friend; for
        // example, channel 2 gives Action.WxFriend.
        val shareAction: Action = if (channel != 1L) Action.WxFriend else Action.QQ
        val shareService: IShareService = ShareServiceLocator.getShareService()
        val imageContent: ShareImageContent = ShareImageContent(data.base64)
        shareService.shareDirectly(imageContent, shareAction, ShareImageCallback(action))
        return true
    }

    /**
     * Shared by the save action, the permission result hook and onDestroy, so all three must keep
     * using this same instance.
     */
    private val imageSave = ImageSave()

    /**
     * Always returns true; any reply to the page is left to ImageSave.
     */
    override fun doActionSaveImage(request: BridgeRequest<SaveImageReq, DefaultResponse>?): Boolean {
        imageSave.doActionSaveImage(request)
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread operator copies the Array<out String> into a new Array<String> for ImageSave.
        imageSave.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onDestroy(bridgeContext: BridgeContext) {
        super.onDestroy(bridgeContext)
        imageSave.clear()
    }

    /**
     * Answers the page with an empty success response whatever the ShareResult value is.
     */
    class QqShareCallback(private val action: BridgeRequest<CallShareReq, DefaultResponse>) : ShareListener {

        override fun onCompete(shareDialog: AppCompatDialog?, actions: Action, result: ShareResult) {
            action.callback.callback(DefaultResponse())

        }
    }

    /**
     * Replies with an empty DefaultResponse regardless of the share result, as the QQ callback
     * does.
     */
    class WechatShareCallback(private val action: BridgeRequest<CallShareReq, DefaultResponse>) : ShareListener {
        override fun onCompete(shareDialog: AppCompatDialog?, actions: Action, result: ShareResult) {
            action.callback.callback(DefaultResponse())
        }
    }

    /**
     * Same reply as the link-share callbacks, for the direct image share.
     */
    class ShareImageCallback(private val action: BridgeRequest<ShareImageReq, DefaultResponse>) : ShareListener {
        override fun onCompete(shareDialog: AppCompatDialog?, actions: Action, result: ShareResult) {
            action.callback.callback(DefaultResponse())
        }
    }

}
