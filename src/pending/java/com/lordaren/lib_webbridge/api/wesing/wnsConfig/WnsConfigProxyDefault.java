package com.lordaren.lib_webbridge.api.wesing.wnsConfig;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that logs and declines getConfig; only activity and permission results are passed on,
 * to ActivityResultDispatcher.
 */
public class WnsConfigProxyDefault implements WnsConfigProxy {

    private static final String TAG = "WnsConfigProxyDefault";

    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {
    }

    @Override
    public void onPause(BridgeContext bridgeContext) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @Override
    public void onDestroy(BridgeContext context) {
    }

    @Override
    public boolean doActionGetConfig(BridgeRequest<GetConfigReq, GetConfigRes> req) {
        WebLog.info(TAG,"doActionGetConfig,req="+req.data.toString());
        // Declines without invoking the request's callback, so the page receives no reply from
        // this default.
        return false;
    }
}
