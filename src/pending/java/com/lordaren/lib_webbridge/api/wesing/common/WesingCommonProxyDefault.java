package com.lordaren.lib_webbridge.api.wesing.common;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import app.display.WebLog;

/**
 * Fallback implementation. Every action logs its request and returns false without touching the
 * response, and the lifecycle hooks do nothing. Activity and permission results are forwarded to
 * ActivityResultDispatcher with this proxy as the target, so anything registered there for this
 * proxy still receives them. Override a single doAction method to handle that action; the others
 * keep this behaviour.
 */
public class WesingCommonProxyDefault implements WesingCommonProxy {
    private static final String TAG = "WesingCommonProxyDefault";

    /**
     * Lifecycle hooks are empty, so there is nothing to set up or release.
     */
    @Override
    public void onCreate(BridgeContext context) {
    }

    @Override
    public void onResume(BridgeContext context) {
    }

    @Override
    public void onPause(BridgeContext context) {
    }

    @Override
    public void onDestroy(BridgeContext context) {
    }

    @Override
    public boolean doActionGetLocalAccountList(BridgeRequest<GetLocalAccountListReq, GetLocalAccountListRsp> bridgeRequest) {
        // Requires bridgeRequest and its data to be non-null, because toString is called directly.
        // The same holds for every action method below.
        WebLog.info(TAG, "doActionGetLocalAccountList,req=" + bridgeRequest.data.toString());
        // Returns false and leaves the response unfilled; every action in this class does the
        // same.
        return false;
    }

    @Override
    public boolean doActionWillChangeIdentity(BridgeRequest<WillChangeIdentityReq, WillChangeIdentityRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionWillChangeIdentity,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionChangeMysteryManStatus(BridgeRequest<ChangeMysteryManStatusReq, ChangeMysteryManStatusRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionChangeMysteryManStatus,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionCloseRoom(BridgeRequest<CloseRoomReq, CloseRoomRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionCloseRoom,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionPaidChatMatchAgain(BridgeRequest<PaidChatMatchAgainReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionPaidChatMatchAgain,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionWebLog(BridgeRequest<WebLogRequest, WebLogResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionWebLog,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVisitorListPop(BridgeRequest<OpenVisitorListPopRequest, OpenVisitorListPopRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionOpenVisitorListPop,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPopInfo(BridgeRequest<GetPopInfoReq, GetPopInfoRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionGetPopInfo,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionPopSetBlock(BridgeRequest<PopSetBlockReq, PopSetBlockRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionPopSetBlock,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenPrivilege(BridgeRequest<OpenPrivilegeReq, OpenPrivilegeRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionOpenPrivilege,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionWsQuickSendGift(BridgeRequest<WSQuickSendGiftReq, WSQuickSendGiftRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionWsQuickSendGift,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenSelfUgcList(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionOpenSelfUgcList,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionPlayFullScreenAnimation(BridgeRequest<PlayFullScreenAnimationReq, PlayFullScreenAnimationRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionPlayFullScreenAnimation,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionWsSendBarrage(BridgeRequest<WsSendBarrageReq, WsSendBarrageRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionWsSendBarrage,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionWsShareBigImage(BridgeRequest<WsShareBigImageReq, WsShareBigImageRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionWsShareBigImage,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenSingRoomActivityPanel(BridgeRequest<DefaultRequest, OpenSingRoomActivityPanelRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionOpenSingRoomActivityPanel,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPkInfo(BridgeRequest<GetPkInfoReq, GetPkInfoRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionGetPkInfo,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionWsPreloadAnimation(BridgeRequest<WsPreloadAnimationReq, WsPreloadAnimationRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionWsPreloadAnimation,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes the result to ActivityResultDispatcher with this proxy as the target, instead of
        // ignoring it.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Permission results follow the same route, and the arrays are passed through as received.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
