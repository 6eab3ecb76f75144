package com.lordaren.lib_webbridge.api.tme.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the actions TmeCommonPlugin dispatches, one method per action with the
 * plugin's request and response types. Each boolean is returned unchanged as the plugin's onEvent
 * result. Replies go through request.callback.
 */
public interface TmeCommonProxy extends LifecycleListener {
    /**
     * A new action needs a method here, a branch in TmeCommonPlugin.onEvent and an entry in its
     * getActionSet.
     */
    public boolean doActionSendGift(BridgeRequest<SendGiftReq, SendGiftRsp> request);
    public boolean doActionGetDevicePerformanceInfo(BridgeRequest<DefaultRequest, GetDevicePerformanceInfoRsp> request);
    public boolean doActionShowPayPopup(BridgeRequest<DefaultRequest, ShowPayPopupRsp> request);
    public boolean doActionSetEvvivoViewData(BridgeRequest<SetEvvivoViewReq, DefaultResponse> request);
    public boolean doActionSelectAcceptGiftUser(BridgeRequest<SelectAcceptGiftUserReq, SelectAcceptGiftUserRsp> request);
    public boolean doActionCallDialog(BridgeRequest<CallDialogReq, CallDialogRsp> request);
    public boolean doActionCommonQuickLike(BridgeRequest<CommonQuickLikeReq, CommonQuickLikeRsp> request);
    public boolean doActionCommonQuickComment(BridgeRequest<QuickCommentReq, DefaultResponse> request);
    public boolean doActionOpenWXMiniProgram(BridgeRequest<OpenWXMiniProgramReq, OpenWXMiniProgramRsp> request);
    public boolean doActionRegisterpayDoneEvent(BridgeRequest<PayDoneEventReq, DefaultResponse> request);
    public boolean doActionUnregisterpayDoneEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);
}
