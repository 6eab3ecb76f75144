package com.lordaren.lib_webbridge.api.qmkege.ad;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. Every action only logs its request and returns false, and no callback is ever
 * fired.
 */
public class AdApiProxyDefault implements AdApiProxy {
    private static final String TAG = "AdApiProxyDefault";

    @Override
    public boolean doActionGetAdId(BridgeRequest<GetAdIdReq, GetAdIdRsp> bridgeRequest) {
        // Precondition: bridgeRequest.request must be non-null, because its toString() feeds the
        // log line.
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("doActionGetAdId,req=");
        sb.append(bridgeRequest.request.toString());
        WebLog.info(str, sb.toString());
        return false;
    }

    @Override
    public boolean doActionPicClick(BridgeRequest<PicClickAdReq, PicClickAdRsp> bridgeRequest) {
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("doActionPicClick,req=");
        sb.append(bridgeRequest.request.toString());
        WebLog.info(str, sb.toString());
        return false;
    }

    @Override
    public boolean doActionPicExpose(BridgeRequest<PicExposeAdReq, PicExposeAdRsp> bridgeRequest) {
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("doActionPicExpose,req=");
        sb.append(bridgeRequest.request.toString());
        WebLog.info(str, sb.toString());
        return false;
    }

    @Override
    public boolean doActionPicReleaseAd(BridgeRequest<PicReleaseAdReq, PicReleaseAdRsp> bridgeRequest) {
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("doActionPicReleaseAd,req=");
        sb.append(bridgeRequest.request.toString());
        WebLog.info(str, sb.toString());
        return false;
    }

    @Override
    public boolean doActionPicReport(BridgeRequest<PicReportAdReq, PicReportAdRsp> bridgeRequest) {
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("doActionPicReport,req=");
        sb.append(bridgeRequest.request.toString());
        WebLog.info(str, sb.toString());
        return false;
    }

    @Override
    public boolean doActionPicReqAdId(BridgeRequest<PicReqAdIdReq, PicReqAdIdRsp> bridgeRequest) {
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("doActionPicReqAdId,req=");
        sb.append(bridgeRequest.request.toString());
        WebLog.info(str, sb.toString());
        return false;
    }

    @Override
    public boolean doActionPreloadAd(BridgeRequest<PreloadAdReq, PreloadAdRsp> bridgeRequest) {
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("doActionPreloadAd,req=");
        sb.append(bridgeRequest.request.toString());
        WebLog.info(str, sb.toString());
        return false;
    }

    @Override
    public boolean doActionShowAd(BridgeRequest<ShowAdReq, ShowAdRsp> bridgeRequest) {
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("doActionShowAd,req=");
        sb.append(bridgeRequest.request.toString());
        WebLog.info(str, sb.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    /**
     * The lifecycle hooks are no-ops in this fallback.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {
    }

    @Override
    public void onPause(BridgeContext bridgeContext) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {
    }
}
