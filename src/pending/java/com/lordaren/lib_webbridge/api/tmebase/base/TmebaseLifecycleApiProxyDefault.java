package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback lifecycle proxy. getLaunchOptions is only logged, the lifecycle hooks are empty, and
 * result callbacks are forwarded.
 */
public class TmebaseLifecycleApiProxyDefault implements TmebaseLifecycleApiProxy {
    private static final String TAG = "tmebaseLifecycleApiProxyDefault";

    public TmebaseLifecycleApiProxyDefault() {
    }

    @Override
    public boolean doActionTmebaseLifecycleApigetLaunchOptions(BridgeRequest<DefaultRequest, GetLaunchOptionsRsp> request) {
        // No GetLaunchOptionsRsp is produced here: request.callback is never called and false is
        // returned. request.data must be non-null.
        WebLog.info(TAG, "doActionTmebaseLifecycleApigetLaunchOptions,req="+request.data.toString());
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

    /**
     * Forwarded to ActivityResultDispatcher with this proxy as the target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
