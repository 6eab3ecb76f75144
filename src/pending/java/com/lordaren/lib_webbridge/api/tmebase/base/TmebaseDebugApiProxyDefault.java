package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback debug proxy. Its one action only logs the request, the lifecycle hooks do nothing, and
 * activity and permission results are forwarded.
 */
public class TmebaseDebugApiProxyDefault implements TmebaseDebugApiProxy {
    private static final String TAG = "tmebaseDebugApiProxyDefault";

    public TmebaseDebugApiProxyDefault() {
    }

    @Override
    public boolean doActionTmebaseDebugApistdoutLog(BridgeRequest<StdoutLogReq, DefaultResponse> request) {
        // Returns false and never calls request.callback, so the page gets no reply from this
        // default. request.data must be non-null here.
        WebLog.info(TAG, "doActionTmebaseDebugApistdoutLog,req="+request.data.toString());
        return false;
    }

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
     * Both result kinds go to ActivityResultDispatcher with this proxy as the target.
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
