package com.lordaren.lib_webbridge.api.wesing.prefetch;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default prefetch handler that performs no fetch.
 */
public class PrefetchApiProxyDefault implements PrefetchApiProxy {
    private static final String TAG = "PrefetchApiProxyDefault";
    @Override
    public boolean doActionGetData(BridgeRequest<PrefetchReq, PrefetchRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionGetData,req="+bridgeRequest.data.toString());
        // Returns false without invoking the callback, so the page gets no reply and
        // PrefetchPlugin.onEvent returns false.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed through ActivityResultDispatcher with this proxy as the target. The
        // other lifecycle hooks are empty.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
