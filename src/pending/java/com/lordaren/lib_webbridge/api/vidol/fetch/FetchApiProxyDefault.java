package com.lordaren.lib_webbridge.api.vidol.fetch;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that only logs the payload. doActionFetchWithBuffer returns false and never calls back,
 * so FetchPlugin.onEvent also returns false.
 */
public class FetchApiProxyDefault implements FetchApiProxy {

    private static final String TAG = "FetchApiProxyDefault";

    @Override
    public boolean doActionFetchWithBuffer(BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request) {
        WebLog.info(TAG, "doActionFetchWithBuffer,req=" + request.data.toString());
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext){

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result hooks forward to ActivityResultDispatcher. The other lifecycle hooks are empty.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume(BridgeContext bridgeContext){

    }

    @Override
    public void onPause(BridgeContext bridgeContext){

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext){

    }
}
