package com.lordaren.lib_webbridge.api.playlet.pay;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation: it logs the pay callback request and does nothing else.
 */
public class PlayletCommonApiProxyDefault implements PlayletCommonApiProxy {

    private static final String TAG = "PlayletCommonApiProxyDefault";
    @Override
    public boolean doActionAlbumPayCallback(BridgeRequest<AlbumPayCallbackReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionAlbumPayCallback,req="+req.data.toString());
        // Returns false without calling the request's callback, so the page receives no reply.
        return false;
    }

    public PlayletCommonApiProxyDefault() {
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
        // Results are handed on with this proxy as the target; nothing else is done here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
