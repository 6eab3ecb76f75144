package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * Default handler: the action is logged and refused; only activity and permission results are
 * forwarded anywhere.
 */
public class StageSettingsApiProxyDefault implements StageSettingsApiProxy {
    private static final String TAG = "StageSettingsApiProxyDefault";
    /**
     * Returns false and never calls the request's callback, so the page gets no reply. Logging
     * calls request.data.toString(), so data must not be null.
     */
    @Override
    public boolean doActionStageEffectSetSettings(BridgeRequest<StageEffectSetSettingsReq, DefaultResponse>  request) {
        WebLog.info(TAG, "doActionStageEffectSetSettings,req=" + request.data.toString());
      return false;
    }
    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }
    /**
     * Forwards to ActivityResultDispatcher with this proxy as the target; onActivityResult does
     * the same for activity results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(StageSettingsApiProxyDefault.this, requestCode, permissions, grantResults);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(StageSettingsApiProxyDefault.this, requestCode, resultCode, data);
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
}
