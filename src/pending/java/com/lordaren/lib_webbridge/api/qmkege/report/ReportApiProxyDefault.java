package com.lordaren.lib_webbridge.api.qmkege.report;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that only logs each request and returns false. It never invokes the result callback, so
 * the page gets no reply.
 */
public class ReportApiProxyDefault implements ReportApiProxy {

    private static final String TAG = "ReportApiProxyDefault";

    @Override public boolean doActionReportDiscard(BridgeRequest<ReportReq, ReportRsp> request) {
        WebLog.info(TAG, "doActionReportDiscard,req=" + request.data.toString());
        return false;
    }

    @Override public boolean doActionDataRequest(BridgeRequest<DataRequestReq, DataRequestRsp> request) {
        WebLog.info(TAG, "doActionDataRequest,req=" + request.data.toString());
        return false;
    }

    @Override public void onCreate(BridgeContext context) {

    }

    @Override public void onResume(BridgeContext context) {

    }

    @Override public void onPause(BridgeContext context) {

    }

    @Override public void onDestroy(BridgeContext context) {

    }
    /**
     * Activity and permission results go through ActivityResultDispatcher. The lifecycle hooks
     * above do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
