/*
 * Fallback proxy that only logs the incoming request and returns false, leaves every lifecycle
 * hook empty, and passes activity and permission results to ActivityResultDispatcher with itself
 * as the target.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import android.content.Intent;

import web.bridge.BridgeRequest;
import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;

import app.display.WebLog;

public class KtvH5ObserveImApiProxyDefault implements KtvH5ObserveImApiProxy {
    private static final String TAG = "KtvH5ObserveImApiProxyDefault";


    @Override
    public boolean doActionOnKtvObserveIm(BridgeRequest<KtvObserveImReq, KtvObserveImRsp> req) {
        // req.data must not be null here, or toString throws.
        WebLog.info(TAG,"doActionOnKtvObserveIm,req="+req.data.toString());
        // Returning false here becomes the plugin's onEvent result, and no callback is ever
        // invoked, so the page gets no reply from this implementation.
        return false;
    }

    @Override
    public void onCreate(BridgeContext owner) {

    }

    @Override
    public void onResume(BridgeContext owner) {

    }

    @Override
    public void onPause(BridgeContext owner) {

    }

    @Override
    public void onDestroy(BridgeContext owner) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards this proxy and the raw result values; no result handling happens in this
        // class.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
