package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import app.display.WebLog;
import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * Fallback that handles no action. Every doAction method only logs the request and returns false.
 * It never calls the result callback, so the page gets no reply from this class.
 */
public class AMSOneshotApiProxyDefault implements AMSOneshotApiProxy {

    private static final String TAG = "AMSOneshotApiProxyDefault";

    /**
     * Expects bridgeRequest.data to be non-null, because toString is called on it to build the log
     * line.
     */
    @Override
    public boolean doActionReport(BridgeRequest<OneShotReportReq, OneShotReportRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionReport,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionCloseCoverImage(BridgeRequest<OneShotCloseCoverImageReq, OneShotCloseCoverImageRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionCloseCoverImage,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGoTargetPage(BridgeRequest<DefaultRequest, OneShotGoTargetPageRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionGoTargetPage,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionOneshotInfo(BridgeRequest<DefaultRequest, OneShotInfoRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionOneshotInfo,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionOneshotBannerShakeSensor(BridgeRequest<OneShotBannerShakeSensorReq, OneShotBannerShakeSensorRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionOneshotBannerShakeSensor,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionOneshotBannerEvent(BridgeRequest<OneshotBannerEventReq, OneshotBannerEventRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionOneshotBannerEvent,req=" + bridgeRequest.data.toString());
        return false;
    }

    /**
     * The lifecycle hooks do nothing because this class holds no state beyond its log tag.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {
    }

    @Override
    public void onPause(BridgeContext bridgeContext) {
    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {
    }

    /**
     * Permission and activity results are not dropped. They are handed to ActivityResultDispatcher
     * with this proxy as the target.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
}
