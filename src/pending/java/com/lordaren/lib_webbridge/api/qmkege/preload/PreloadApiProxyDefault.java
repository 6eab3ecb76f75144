package com.lordaren.lib_webbridge.api.qmkege.preload;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation whose lifecycle hooks do nothing. Activity and permission results are
 * forwarded to ActivityResultDispatcher, with this proxy as the target.
 */
public class PreloadApiProxyDefault implements PreloadApiProxy {

    private static final String TAG = "PreloadApiProxyDefault";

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
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionGetList(BridgeRequest<DefaultRequest, PreloadListRsp> request) {
        WebLog.info(TAG, "doActionGetList,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionLoad(BridgeRequest<PreloadReq, PreloadRsp> request) {
        WebLog.info(TAG, "doActionLoad,req=" + request.data.toString());
        return false;
    }

}
