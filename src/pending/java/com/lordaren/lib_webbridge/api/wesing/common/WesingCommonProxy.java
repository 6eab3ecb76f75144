package com.lordaren.lib_webbridge.api.wesing.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native handlers for the common bridge actions. Each action receives its typed request and
 * returns a boolean. The default implementation returns false for every action. Lifecycle,
 * activity-result and permission-result callbacks come through LifecycleListener. When adding an
 * action, add its method here, then add a matching override in WesingCommonProxyDefault so that
 * class still compiles.
 */
public interface WesingCommonProxy extends LifecycleListener {

    boolean doActionGetLocalAccountList(BridgeRequest<GetLocalAccountListReq, GetLocalAccountListRsp> bridgeRequest);

    boolean doActionWillChangeIdentity(BridgeRequest<WillChangeIdentityReq, WillChangeIdentityRsp> bridgeRequest);

    boolean doActionChangeMysteryManStatus(BridgeRequest<ChangeMysteryManStatusReq, ChangeMysteryManStatusRsp> bridgeRequest);

    boolean doActionCloseRoom(BridgeRequest<CloseRoomReq, CloseRoomRsp> bridgeRequest);

    boolean doActionPaidChatMatchAgain(BridgeRequest<PaidChatMatchAgainReq, DefaultResponse> bridgeRequest);

    boolean doActionWebLog(BridgeRequest<WebLogRequest, WebLogResponse> bridgeRequest);

    boolean doActionOpenVisitorListPop(BridgeRequest<OpenVisitorListPopRequest, OpenVisitorListPopRsp> bridgeRequest);

    boolean doActionGetPopInfo(BridgeRequest<GetPopInfoReq, GetPopInfoRsp> bridgeRequest);

    boolean doActionPopSetBlock(BridgeRequest<PopSetBlockReq, PopSetBlockRsp> bridgeRequest);

    boolean doActionOpenPrivilege(BridgeRequest<OpenPrivilegeReq, OpenPrivilegeRsp> bridgeRequest);

    boolean doActionWsQuickSendGift(BridgeRequest<WSQuickSendGiftReq, WSQuickSendGiftRsp> bridgeRequest);

    boolean doActionOpenSelfUgcList(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    boolean doActionPlayFullScreenAnimation(BridgeRequest<PlayFullScreenAnimationReq, PlayFullScreenAnimationRsp> bridgeRequest);

    boolean doActionWsSendBarrage(BridgeRequest<WsSendBarrageReq, WsSendBarrageRsp> bridgeRequest);

    boolean doActionWsShareBigImage(BridgeRequest<WsShareBigImageReq, WsShareBigImageRsp> bridgeRequest);

    boolean doActionOpenSingRoomActivityPanel(
            BridgeRequest<DefaultRequest, OpenSingRoomActivityPanelRsp> bridgeRequest);

    boolean doActionGetPkInfo(BridgeRequest<GetPkInfoReq, GetPkInfoRsp> bridgeRequest);

    boolean doActionWsPreloadAnimation(
            BridgeRequest<WsPreloadAnimationReq, WsPreloadAnimationRsp> bridgeRequest);

    /**
     * These are redeclared from LifecycleListener, so every implementer must supply all six
     * callbacks.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
