package com.lordaren.lib_webbridge.api.joox.common;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy: the lifecycle hooks do nothing, and jooxTest is only logged.
 */
public class JooxCommonProxyDefault implements JooxCommonProxy {

    private static final String TAG = "JooxCommonProxyDefault";

    @Override
    public boolean doActionJooxTest(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG,"doActionJooxTest,req=" + bridgeRequest.data.toString());
        // Returns false without invoking the result callback, so the page gets no reply from this
        // proxy.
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
        // Forwarded with this proxy as the target. Nothing else is done here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
