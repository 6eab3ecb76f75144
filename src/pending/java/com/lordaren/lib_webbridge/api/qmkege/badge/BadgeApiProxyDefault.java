package com.lordaren.lib_webbridge.api.qmkege.badge;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback badge proxy. It only logs the request and claims no action.
 */
public class BadgeApiProxyDefault implements BadgeApiProxy {
    private static final String TAG = "BadgeApiProxyDefault";

    @Override
    public boolean doActionBadgeShare(BridgeRequest<BadgeShareReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionBadgeShare,req=" + req.data.toString());
        // Returns false without ever calling req.callback, so this class sends no reply to the
        // page.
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

    /**
     * Activity and permission results go to ActivityResultDispatcher with this proxy as the
     * target; the other lifecycle hooks do nothing.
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
