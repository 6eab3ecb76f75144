package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation that only logs requests and declines them.
 */
public class MediaProxyDefault implements MediaProxy {

    private static final String TAG = "MediaProxyDefault";

    @Override
    public boolean doActionPauseGlobalUGCPlayer(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        // request.data must not be null here, or toString throws.
        WebLog.info(TAG, "doActionPauseGlobalUGCPlayer,req=" + request.data.toString());
        // Returns false without calling the request's callback, so no reply goes back to the web
        // caller from here.
        return false;
    }

    @Override
    public void onCreate(BridgeContext webBridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity and permission results are passed to ActivityResultDispatcher instead of being
        // dropped.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume(BridgeContext webBridgeContext) {

    }

    @Override
    public void onPause(BridgeContext webBridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext webBridgeContext) {

    }

}
