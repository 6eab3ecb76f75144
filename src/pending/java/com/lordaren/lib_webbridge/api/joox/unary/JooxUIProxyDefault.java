package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Stub handler. It logs, returns false and never calls request.callback, so it sends no skin
 * values.
 */
public class JooxUIProxyDefault implements JooxUIProxy {

    private static final String TAG = "JooxUIProxyDefault";

    @Override
    public boolean doActionGetSkinInfo(BridgeRequest<GetSkinInfoReq, GetSkinInfoRsp> request) {
        // request.data must be non-null, because toString is called on it.
        WebLog.info(TAG, "doActionGetSkinInfo,req=" + request.data.toString());
        return false;
    }

    /**
     * Lifecycle hooks are empty. Only activity and permission results are forwarded.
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
