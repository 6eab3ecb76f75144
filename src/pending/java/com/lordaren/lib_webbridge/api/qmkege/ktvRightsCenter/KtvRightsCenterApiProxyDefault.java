package com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback handler that only logs. It never calls request.callback, so the page gets no reply from
 * it.
 */
public class KtvRightsCenterApiProxyDefault implements KtvRightsCenterApiProxy {
    private static final String TAG = "KtvRightsCenterApiProxyDefault";

    @Override
    public boolean doActionOnSoundQualityChanged(BridgeRequest<OnSoundQualityChangedReq, DefaultResponse> request) {
        // request.data must be non-null, because toString is called on it for the log.
        WebLog.info(TAG, "doActionOnSoundQualityChanged,req=" + request.data.toString());

        // Returns false without replying; the plugin passes this false back as onEvent's result.
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }

    @Override
    public void onPause(BridgeContext bridgeContext) {
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {
    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
