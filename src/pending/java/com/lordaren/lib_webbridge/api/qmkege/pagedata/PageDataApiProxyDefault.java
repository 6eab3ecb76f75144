package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. Only the mini-game authorize registration is answered. Every other action logs
 * the request and returns false without calling req.callback, so no reply reaches the page.
 */
public class PageDataApiProxyDefault implements PageDataApiProxy {
    private static final String TAG = "PageDataApiProxyDefault";

    public PageDataApiProxyDefault() {

    }

    @Override
    public boolean doActionGetCurEnvInfoWithoutCache(BridgeRequest<EnvInfoWithoutCacheReq, EnvInfoWithoutCacheRsp> req) {
        WebLog.info(TAG, "doActionGetCurEnvInfoWithoutCache,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetCurrentEnvInfo(BridgeRequest<DefaultRequest, EnvInfoRsp> req) {
        WebLog.info(TAG, "doActionGetCurrentEnvInfo,req=" + req.data.toString());
        return false;
    }

    /**
     * Registers the event name first, then replies with an empty DefaultResponse and returns true.
     * The page therefore hears back only after registration is in place.
     */
    @Override
    public boolean doActionRegisteronMiniGameAuthorize(BridgeRequest<OnMiniGameAuthorizeReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisteronMiniGameAuthorize,req=" + req.data.toString());
        req.context.getEventRegister().registerEvent(OnMiniGameAuthorizeRspEventMsg.EVENT_NAME);
        req.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Mirror of the register action: the same event name is removed first, then an empty reply is
     * sent.
     */
    @Override
    public boolean doActionUnregisteronMiniGameAuthorize(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisteronMiniGameAuthorize,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent(OnMiniGameAuthorizeRspEventMsg.EVENT_NAME);
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionNotifyFlowCardBuy(BridgeRequest<NotifyFlowCardBuyReq, NotifyFlowCardBuyRsp> req) {
        WebLog.info(TAG, "doActionNotifyFlowCardBuy,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPreviewPageData(BridgeRequest<DefaultRequest, PreviewPageRsp> req) {
        WebLog.info(TAG, "doActionGetPreviewPageData,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionNotifyVIPDataPlateChange(BridgeRequest<NotifyVIPDataPlateChangeReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionNotifyVIPDataPlateChange,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionVipResumeDeliver(BridgeRequest<DefaultRequest, VipResumeDeliverRsp> req) {
        WebLog.info(TAG, "doActionVipResumeDeliver,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionNotifyMessageNumberFold(BridgeRequest<NotifyMessageNumberFoldReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionNotifyMessageNumberFold,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionNotifyMiniGameAuthorize(BridgeRequest<NotifyMiniGameAuthorizeReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionNotifyMiniGameAuthorize,req=" + req.data.toString());
        return false;
    }

    /**
     * Activity and permission results go to ActivityResultDispatcher with this proxy as the
     * target. The lifecycle hooks hold no state here and do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

}
