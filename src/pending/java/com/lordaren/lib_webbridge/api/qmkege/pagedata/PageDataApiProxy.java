package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Handlers for the pagedata bridge actions. Each handler receives the first type of its
 * BridgeRequest and answers through req.callback with the second. In the default proxy, the
 * Register and Unregister pair adds and removes the onMiniGameAuthorize event name.
 */
public interface PageDataApiProxy extends LifecycleListener {

    boolean doActionGetCurEnvInfoWithoutCache(BridgeRequest<EnvInfoWithoutCacheReq, EnvInfoWithoutCacheRsp> req);

    boolean doActionGetCurrentEnvInfo(BridgeRequest<DefaultRequest, EnvInfoRsp> req);

    boolean doActionRegisteronMiniGameAuthorize(BridgeRequest<OnMiniGameAuthorizeReq, DefaultResponse> req);

    boolean doActionUnregisteronMiniGameAuthorize(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionNotifyFlowCardBuy(BridgeRequest<NotifyFlowCardBuyReq, NotifyFlowCardBuyRsp> req);

    boolean doActionGetPreviewPageData(BridgeRequest<DefaultRequest, PreviewPageRsp> req);

    boolean doActionNotifyVIPDataPlateChange(BridgeRequest<NotifyVIPDataPlateChangeReq, DefaultResponse> req);

    boolean doActionVipResumeDeliver(BridgeRequest<DefaultRequest, VipResumeDeliverRsp> req);

    boolean doActionNotifyMessageNumberFold(BridgeRequest<NotifyMessageNumberFoldReq, DefaultResponse> req);

    boolean doActionNotifyMiniGameAuthorize(BridgeRequest<NotifyMiniGameAuthorizeReq, DefaultResponse> req);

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
