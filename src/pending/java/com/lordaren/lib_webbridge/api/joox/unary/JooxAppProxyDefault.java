package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Stub handler. It logs the request and returns false, and it never calls request.callback.
 */
public class JooxAppProxyDefault implements JooxAppProxy {

    private static final String TAG = "JooxAppProxyDefault";

    @Override
    public boolean doActionLog(BridgeRequest<LogReq, LogRsp> request) {
        // request.data must be non-null, because toString is called on it.
        WebLog.info(TAG, "doActionLog,req=" + request.data.toString());
        return false;
    }

    /**
     * The lifecycle hooks are empty. Only activity and permission results are forwarded.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResult);
    }
}
