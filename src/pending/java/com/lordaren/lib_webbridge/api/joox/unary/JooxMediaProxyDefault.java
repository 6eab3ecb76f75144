package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Stub handler. It only logs and returns false, and it never invokes request.callback.
 */
public class JooxMediaProxyDefault implements JooxMediaProxy {

    private static final String TAG = "JooxMediaProxyDefault";

    @Override
    public boolean doActionShowVideoLive(BridgeRequest<ShowVideoLiveReq, ShowVideoLiveRsp> request) {
        // request.data must be non-null, since toString is called on it.
        WebLog.info(TAG, "doActionShowVideoLive,req=" + request.data.toString());
        return false;
    }

    /**
     * Lifecycle hooks do nothing. Activity and permission results go to ActivityResultDispatcher.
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
