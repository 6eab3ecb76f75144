package com.lordaren.lib_webbridge.api.qmkege.ad;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the ad actions that AdPlugin routes. Each doAction result is returned
 * unchanged from AdPlugin.onEvent. To answer the page, an implementation uses the request's
 * ResultCallback.
 */
public interface AdApiProxy extends LifecycleListener {
    boolean doActionGetAdId(BridgeRequest<GetAdIdReq, GetAdIdRsp> bridgeRequest);

    boolean doActionPicClick(BridgeRequest<PicClickAdReq, PicClickAdRsp> bridgeRequest);

    boolean doActionPicExpose(BridgeRequest<PicExposeAdReq, PicExposeAdRsp> bridgeRequest);

    boolean doActionPicReleaseAd(BridgeRequest<PicReleaseAdReq, PicReleaseAdRsp> bridgeRequest);

    boolean doActionPicReport(BridgeRequest<PicReportAdReq, PicReportAdRsp> bridgeRequest);

    boolean doActionPicReqAdId(BridgeRequest<PicReqAdIdReq, PicReqAdIdRsp> bridgeRequest);

    boolean doActionPreloadAd(BridgeRequest<PreloadAdReq, PreloadAdRsp> bridgeRequest);

    boolean doActionShowAd(BridgeRequest<ShowAdReq, ShowAdRsp> bridgeRequest);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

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
