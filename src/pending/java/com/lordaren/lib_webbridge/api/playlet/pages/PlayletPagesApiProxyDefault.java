package com.lordaren.lib_webbridge.api.playlet.pages;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation: it only logs requests, and its lifecycle hooks do nothing.
 */
public class PlayletPagesApiProxyDefault implements PlayletPagesApiProxy {

    private static final String TAG = "PlayletPagesApiProxyDefault";
    @Override
    public boolean doActionJumpToSupportTreehole(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionJumpToSupportTreehole,req="+req.data.toString());
        // Returns false without calling the request's callback, so the page gets no reply from
        // this class.
        return false;
    }

    public PlayletPagesApiProxyDefault() {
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
        // Hands the result on with this proxy as the target; nothing else happens here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
