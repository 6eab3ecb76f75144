package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation whose lifecycle hooks do nothing. Activity and permission results go to
 * ActivityResultDispatcher, with this proxy as the target.
 */
public class PrefetchApiProxyDefault implements PrefetchApiProxy{

    private static final String TAG = "PrefetchApiProxyDefault";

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
        ActivityResultDispatcher.dispatchActivityResult(this,requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this,requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionGetData(BridgeRequest<PrefetchReq, PrefetchRsp> request) {
        WebLog.info(TAG, "doActionGetData,req=" + request.data.toString());
        return false;
    }

}
