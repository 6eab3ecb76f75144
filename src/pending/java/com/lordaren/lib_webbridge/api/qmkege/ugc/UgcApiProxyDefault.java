package com.lordaren.lib_webbridge.api.qmkege.ugc;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * No-op implementation. The lifecycle hooks are empty, and activity and permission results are
 * only handed on to ActivityResultDispatcher.
 */
public class UgcApiProxyDefault implements UgcApiProxy {
    private static final String TAG = "UgcApiProxyDefault";

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionSetBarrageSwitch(BridgeRequest<SetBarrageReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionSetBarrageSwitch,req=" + req.data.toString());
        // Returning false reports the action as not handled. No callback is sent, so the page gets
        // no reply from here.
        return false;
    }
}
