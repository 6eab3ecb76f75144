package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation of the WebContainProxy bridge actions. Plain actions only log the
 * request and return false without calling request.callback. Register and unregister actions add
 * or remove an event name on the page's event register, reply with an empty DefaultResponse, and
 * return true.
 */
public class WebContainProxyDefault implements WebContainProxy{

    /**
     * Log tag shared by every action in this class.
     */
    private static final String TAG = "WebContainProxyDefault";

    @Override
    public boolean doActionAddDesktopShortcut(BridgeRequest<AddDesktopShortcutReq, AddDesktopShortcutRsp> request) {
        // request.data must be non-null, because the log line calls toString on it before anything
        // else. The same holds for every action in this class.
        WebLog.info(TAG, "doActionAddDesktopShortcut,req=" + request.data.toString());
        // Returns false and never calls request.callback. Every other plain action below follows
        // this same pattern.
        return false;
    }

    @Override
    public boolean doActionCallShare(BridgeRequest<CallShareUnionReq, CallShareUnionRsp> request) {
        WebLog.info(TAG, "doActionCallShare,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCallShareCopyLink(BridgeRequest<CallShareCopyLinkReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionCallShareCopyLink,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCallShareQQ(BridgeRequest<CallShareReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionCallShareQQ,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCallShareWechat(BridgeRequest<CallShareReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionCallShareWechat,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCleanFloatWindow(BridgeRequest<CleanFloatWindowReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionCleanFloatWindow,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionClearCloseWebviewConfirm(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionClearCloseWebviewConfirm,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionClearSuspensionWindow(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionClearSuspensionWindow,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCloseLoading(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionCloseLoading,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCloseWebview(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionCloseWebview,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionDisablePushMsg(BridgeRequest<DisablePushMsgReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionDisablePushMsg,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionForbidSlip(BridgeRequest<ForbidSlipReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionForbidSlip,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetContainerInfo(BridgeRequest<DefaultRequest, GetContainerInfoRsp> request) {
        WebLog.info(TAG, "doActionGetContainerInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetWebContainShowStatus(BridgeRequest<DefaultRequest, GetWebContainShowStatusRsp> request) {
        WebLog.info(TAG, "doActionGetWebContainShowStatus,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionHandleScheme(BridgeRequest<HandleSchemeReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionHandleScheme,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionHideViewBackBtn(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionHideViewBackBtn,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionEvvivoReload(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionEvvivoReload,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionIsAppFront(BridgeRequest<DefaultRequest, IsAppFrontRsp> request) {
        WebLog.info(TAG, "doActionIsAppFront,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionIsWebViewFront(BridgeRequest<DefaultRequest, IsWebViewFrontRsp> request) {
        WebLog.info(TAG, "doActionIsWebViewFront,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionLockScreen(BridgeRequest<LockScreenReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionLockScreen,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionLog(BridgeRequest<LogReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionLog,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionPageShow(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionPageShow,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionPostMessageToWeb(BridgeRequest<PostMessageToWebReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionPostMessageToWeb,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSaveImage(BridgeRequest<SaveImageReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSaveImage,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetCloseReportData(BridgeRequest<CloseReportDataReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSetCloseReportData,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetCloseWebviewConfirm(BridgeRequest<CloseWebviewConfirmReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSetCloseWebviewConfirm,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetStatusBar(BridgeRequest<SetStatusBarReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSetStatusBar,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetSuspensionWindow(BridgeRequest<SetSuspensionWindowReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSetSuspensionWindow,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetTitleBar(BridgeRequest<SetTitleBarReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSetTitleBar,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetWebWindow(BridgeRequest<SetWebWindowReq, SetWebWindowRsp> request) {
        WebLog.info(TAG, "doActionSetWebWindow,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionShareImage(BridgeRequest<ShareImageReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionShareImage,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionUnRegisterEventAll(BridgeRequest<DefaultRequest, UnRegisterEventAllRsp> request) {
        WebLog.info(TAG, "doActionUnRegisterEventAll,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionUpgrade(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUpgrade,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionWebview(BridgeRequest<WebviewReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebview,req=" + request.data.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result with this proxy as the target. Any request code this proxy uses
        // reaches it only through the dispatcher.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results take the same dispatcher route as activity results, keyed by
        // requestCode.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Holds no state, so there is nothing to set up when the bridge context is created.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public boolean doActionRegisterWebContainHideEvent(BridgeRequest<WebContainHideEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterWebContainHideEvent,req=" + request.data.toString());
        // This literal must match the one in doActionUnregisterWebContainHideEvent exactly.
        // Otherwise the unregister action removes a different name and the hide event stays
        // registered.
        request.context.getEventRegister().registerEvent("WebContainHideEvent");
        // The reply comes after registerEvent, so the page only sees success once the event name
        // is on the register.
        request.callback.callback(new DefaultResponse());
        // True because the callback has already been called above.
        return true;
    }

    @Override
    public boolean doActionRegisterWebContainShowEvent(BridgeRequest<WebContainShowEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterWebContainShowEvent,req=" + request.data.toString());
        // Uses the shared constant, so register and unregister of the show event always use the
        // same name.
        request.context.getEventRegister().registerEvent(WebContainShowEventRspEventMsg.EVENT_NAME);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterexecTitleBarAction(BridgeRequest<ExecTitleBarActionReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterexecTitleBarAction,req=" + request.data.toString());
        // The name is case-sensitive and must match the unregister action for execTitleBarAction.
        request.context.getEventRegister().registerEvent("execTitleBarAction");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteriosSlideBack(BridgeRequest<IosSlideBackReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisteriosSlideBack,req=" + request.data.toString());
        // Registered on every platform this class runs on, even though the event is named for iOS.
        request.context.getEventRegister().registerEvent("iosSlideBack");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronKegeHide(BridgeRequest<OnPageHideReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisteronKegeHide,req=" + request.data.toString());
        // The request type is OnPageHideReq, but the event registered is "onKegeHide". The
        // unregister action must use this same string.
        request.context.getEventRegister().registerEvent("onKegeHide");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronKegeResume(BridgeRequest<OnPageShowReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisteronKegeResume,req=" + request.data.toString());
        // The request type is OnPageShowReq, but the event name is "onKegeResume". Keep it in step
        // with doActionUnregisteronKegeResume.
        request.context.getEventRegister().registerEvent("onKegeResume");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterreceiveMessageToWeb(BridgeRequest<ReceiveMessageToWebReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterreceiveMessageToWeb,req=" + request.data.toString());
        // The event name must match the one in doActionUnregisterreceiveMessageToWeb.
        request.context.getEventRegister().registerEvent("receiveMessageToWeb");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterWebContainHideEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterWebContainHideEvent,req=" + request.data.toString());
        // Must use the same string as the register action. The reply is sent after the removal,
        // just as in registration.
        request.context.getEventRegister().unregisterEvent("WebContainHideEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterWebContainShowEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterWebContainShowEvent,req=" + request.data.toString());
        // Same constant as the register action, so the names cannot drift apart.
        request.context.getEventRegister().unregisterEvent(WebContainShowEventRspEventMsg.EVENT_NAME);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterexecTitleBarAction(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterexecTitleBarAction,req=" + request.data.toString());
        request.context.getEventRegister().unregisterEvent("execTitleBarAction");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteriosSlideBack(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisteriosSlideBack,req=" + request.data.toString());
        request.context.getEventRegister().unregisterEvent("iosSlideBack");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronKegeHide(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisteronKegeHide,req=" + request.data.toString());
        request.context.getEventRegister().unregisterEvent("onKegeHide");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronKegeResume(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisteronKegeResume,req=" + request.data.toString());
        request.context.getEventRegister().unregisterEvent("onKegeResume");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterreceiveMessageToWeb(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterreceiveMessageToWeb,req=" + request.data.toString());
        request.context.getEventRegister().unregisterEvent("receiveMessageToWeb");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * No per-page state is held, so resume, pause and destroy do nothing. Registered event names
     * are not cleared here.
     */
    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }
}
