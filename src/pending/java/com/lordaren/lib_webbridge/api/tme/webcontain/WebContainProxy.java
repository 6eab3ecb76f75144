package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers, one per web container bridge action. Each takes a BridgeRequest typed by its
 * request and response classes. Lifecycle callbacks are inherited from LifecycleListener.
 */
public interface WebContainProxy extends LifecycleListener {
    boolean doActionShareImage(BridgeRequest<ShareImageReq, DefaultResponse> request);

    boolean doActionDisablePushMsg(BridgeRequest<DisablePushMsgReq, DefaultResponse> request);

    boolean doActionClearSuspensionWindow(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionSetCloseWebviewConfirm(BridgeRequest<CloseWebviewConfirmReq, DefaultResponse> request);

    /**
     * The WeChat and QQ share actions both take CallShareReq. The generic CallShare action takes
     * CallShareUnionReq and is the only share action with a typed response.
     */
    boolean doActionCallShareWechat(BridgeRequest<CallShareReq, DefaultResponse> request);

    boolean doActionAddDesktopShortcut(BridgeRequest<AddDesktopShortcutReq, AddDesktopShortcutRsp> request);

    boolean doActionLog(BridgeRequest<LogReq, DefaultResponse> request);

    boolean doActionSetStatusBar(BridgeRequest<SetStatusBarReq, DefaultResponse> request);

    /**
     * Unregister actions take DefaultRequest with no payload, while each matching Register action
     * takes a typed request. Every event in WebContainEventDefault has both a Register and an
     * Unregister action.
     */
    boolean doActionUnregisterexecTitleBarAction(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisterWebContainHideEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionRegisterexecTitleBarAction(BridgeRequest<ExecTitleBarActionReq, DefaultResponse> request);

    boolean doActionUnregisterreceiveMessageToWeb(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionCloseWebview(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionClearCloseWebviewConfirm(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionSetSuspensionWindow(BridgeRequest<SetSuspensionWindowReq, DefaultResponse> request);

    boolean doActionUnregisterWebContainShowEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisteronKegeHide(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionSaveImage(BridgeRequest<SaveImageReq, DefaultResponse> request);

    boolean doActionWebview(BridgeRequest<WebviewReq, DefaultResponse> request);

    boolean doActionRegisterWebContainShowEvent(BridgeRequest<WebContainShowEventReq, DefaultResponse> request);

    boolean doActionGetContainerInfo(BridgeRequest<DefaultRequest, GetContainerInfoRsp> request);

    boolean doActionCallShareCopyLink(BridgeRequest<CallShareCopyLinkReq, DefaultResponse> request);

    boolean doActionRegisterreceiveMessageToWeb(BridgeRequest<ReceiveMessageToWebReq, DefaultResponse> request);

    boolean doActionLockScreen(BridgeRequest<LockScreenReq, DefaultResponse> request);

    boolean doActionCallShareQQ(BridgeRequest<CallShareReq, DefaultResponse> request);

    /**
     * Unlike the single unregister actions, this one returns a typed UnRegisterEventAllRsp rather
     * than DefaultResponse.
     */
    boolean doActionUnRegisterEventAll(BridgeRequest<DefaultRequest, UnRegisterEventAllRsp> request);

    boolean doActionUnregisteriosSlideBack(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * The onKegeHide event registers with OnPageHideReq. Its event message type is
     * OnPageHideRspEventMsg, so the class names differ from the event name.
     */
    boolean doActionRegisteronKegeHide(BridgeRequest<OnPageHideReq, DefaultResponse> request);

    boolean doActionRegisteriosSlideBack(BridgeRequest<IosSlideBackReq, DefaultResponse> request);

    boolean doActionHideViewBackBtn(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionEvvivoReload(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionIsWebViewFront(BridgeRequest<DefaultRequest, IsWebViewFrontRsp> request);

    boolean doActionCleanFloatWindow(BridgeRequest<CleanFloatWindowReq, DefaultResponse> request);

    boolean doActionUnregisteronKegeResume(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionForbidSlip(BridgeRequest<ForbidSlipReq, DefaultResponse> request);

    boolean doActionPostMessageToWeb(BridgeRequest<PostMessageToWebReq, DefaultResponse> request);

    boolean doActionIsAppFront(BridgeRequest<DefaultRequest, IsAppFrontRsp> request);

    boolean doActionGetWebContainShowStatus(BridgeRequest<DefaultRequest, GetWebContainShowStatusRsp> request);

    boolean doActionUpgrade(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionRegisterWebContainHideEvent(BridgeRequest<WebContainHideEventReq, DefaultResponse> request);

    /**
     * The onKegeResume event registers with OnPageShowReq and is sent as OnPageShowRspEventMsg.
     */
    boolean doActionRegisteronKegeResume(BridgeRequest<OnPageShowReq, DefaultResponse> request);

    boolean doActionSetWebWindow(BridgeRequest<SetWebWindowReq, SetWebWindowRsp> request);

    boolean doActionHandleScheme(BridgeRequest<HandleSchemeReq, DefaultResponse> request);

    boolean doActionSetCloseReportData(BridgeRequest<CloseReportDataReq, DefaultResponse> request);

    boolean doActionCallShare(BridgeRequest<CallShareUnionReq, CallShareUnionRsp> request);

    boolean doActionCloseLoading(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionSetTitleBar(BridgeRequest<SetTitleBarReq, DefaultResponse> request);

    boolean doActionPageShow(BridgeRequest<DefaultRequest, DefaultResponse> request);


    /**
     * The lifecycle methods are redeclared here, so every implementation must provide them
     * alongside all the actions.
     */
    @Override
    public void onCreate(BridgeContext context);

    @Override
    public void onResume(BridgeContext context);

    @Override
    public void onPause(BridgeContext context);

    /**
     * This callback and onRequestPermissionsResult receive no BridgeContext, unlike the other
     * lifecycle methods. An implementation needing context must keep it from an earlier callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public void onDestroy(BridgeContext context);


}
