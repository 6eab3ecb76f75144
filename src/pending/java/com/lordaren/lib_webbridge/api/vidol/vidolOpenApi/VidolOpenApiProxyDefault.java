package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * 默认VidolOpen接口的具体实现
 */
public class VidolOpenApiProxyDefault implements VidolOpenApiProxy {

    /**
     * Every doAction method logs its request first. Only the two exploreCardEvent methods do more;
     * all others return false without touching request.callback.
     */
    private static final String TAG="VidolOpenApiProxyDefault";

    /**
     * The lifecycle hooks are empty because this default keeps no per-page state to set up or
     * release.
     */
    @Override
    public void onCreate(BridgeContext context) {}

    @Override
    public void onResume(BridgeContext context) {}

    @Override
    public void onPause(BridgeContext context) {}

    @Override
    public void onDestroy(BridgeContext context) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the dispatcher with this proxy as the target, so nothing is handled inline
        // here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are routed the same way as onActivityResult.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionGetThirdAccountInfo(final BridgeRequest<DefaultRequest, GetThirdAccountInfo> request)
    {
        // request.data.toString() throws NullPointerException when data is null, so a request
        // without data never reaches the return.
        WebLog.info(TAG, "doActionGetThirdAccountInfo,req=" + request.data.toString());
        // No callback is invoked before returning false, so this method sends the page no
        // response.
        return false;
    }

    @Override
    public boolean doActionAsrCancel(final BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionAsrCancel,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionAsrStart(final BridgeRequest<AsrStartReq, AsrStartRsp> request)
    {
        WebLog.info(TAG, "doActionAsrStart,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionAsrStop(final BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionAsrStop,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionTapeStart(final BridgeRequest<TapeStartReq, TapeStartRsp> request)
    {
        WebLog.info(TAG, "doActionTapeStart,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionTapeStop(final BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionTapeStop,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionTapePause(final BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionTapePause,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionRegisterexploreCardEvent(final BridgeRequest<ExploreCardEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterexploreCardEvent,req="+request.data.toString());
        // This key is the same constant VidolOpenEventDefault sends under; change both together or
        // the registered name and the sent name drift apart.
        request.context.getEventRegister().registerEvent(VidolOpenEventDefault.VIDOLOPEN_EVENT_1);
        // The page gets an empty DefaultResponse before this returns true, unlike the stubs that
        // return false.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterexploreCardEvent(final BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterexploreCardEvent,req="+request.data.toString());
        // Removes the key registered above. The callback still reports success when nothing was
        // registered before.
        request.context.getEventRegister().unregisterEvent(VidolOpenEventDefault.VIDOLOPEN_EVENT_1);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public  boolean doActionAsrNoExiAtInterrupt(BridgeRequest<AsrNoExiAtInterruptReq, DefaultResponse> request)
    {
        WebLog.info(TAG,"doActionAsrNoExiAtInterrupt,req="+request.data.toString());
        // Like the other stubs, this only logs and returns false, with no callback.
        return false;
    }

    @Override
    public boolean doActionExploreActionSheet(final BridgeRequest<ExploreShowActionReq, ExploreShowActionRsq> request)
    {
        WebLog.info(TAG, "doActionExploreActionSheet,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionBindQQMusicAccount(BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionBindQQMusicAccount,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionUnbindQQMusicAccount(BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionUnbindQQMusicAccount,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetAppStateInfo(BridgeRequest<DefaultRequest, GetAppStateInfoRsq> request)
    {
        WebLog.info(TAG, "doActionGetAppStateInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetAppStateInfo(BridgeRequest<SetAppStateInfo, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionSetAppStateInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionDestroyAccount(BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionDestroyAccount,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenBlackListPage(BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionOpenBlackListPage,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenHelpPage(BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionOpenHelpPage,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVerifyPage(BridgeRequest<DefaultRequest, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionOpenVerifyPage,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetTeenModeStatus(BridgeRequest<SetTeenModeStatusReq, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionSetTeenModeStatus,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetTeenModeStatus(BridgeRequest<DefaultRequest, GetTeenModeStatusRsp> request)
    {
        WebLog.info(TAG, "doActionGetTeenModeStatus,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPageRealNameStatus(BridgeRequest<GetPageRealNameStatusReq, GetPageRealNameStatusRsp> request)
    {
        WebLog.info(TAG, "doActionGetPageRealNameStatus,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetAiDesc(BridgeRequest<GetAiDescReq, GetAiDescRsp> request)
    {
        WebLog.info(TAG, "doActionGetAiDesc,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionPayOrder(BridgeRequest<PayOrderReq, PayOrderRsp> request)
    {
        WebLog.info(TAG, "doActionPayOrder,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSyncMineMsgReddots(BridgeRequest<SyncMineMsgReddotsReq, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionSyncMineMsgReddots,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenImageCrop(BridgeRequest<OpenImageCropReq, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionOpenImageCrop,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetCommonInfo(BridgeRequest<DefaultRequest, GetCommonInfoRsp> request)
    {
        WebLog.info(TAG, "doActionGetCommonInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionJoinGroupChat(BridgeRequest<JoinGroupChatReq, DefaultResponse> request)
    {
        WebLog.info(TAG, "doActionJoinGroupChat,req=" + request.data.toString());
        return false;
    }
}
