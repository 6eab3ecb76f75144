package com.lordaren.lib_webbridge.api.tmebase.ui;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that only logs and returns false. It never calls req.callback, so the page gets no
 * reply.
 */
public class TmebaseStatusBarApiProxyDefault implements TmebaseStatusBarApiProxy {
    private static final String TAG = "tmebaseStatusBarApiProxyDefault";

    @Override
    public boolean doActionTmebaseStatusBarApisetStatusBarStyle(
        BridgeRequest<SetStatusBarStyleReq, DefaultResponse> req) {
        // Requires req.data to be non-null, since toString is called on it.
        WebLog.info(TAG, "doActionTmebaseStatusBarApisetStatusBarStyle,req=" + req.data.toString());

        return false;
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwards to the shared dispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // Permission results use the same dispatcher.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
