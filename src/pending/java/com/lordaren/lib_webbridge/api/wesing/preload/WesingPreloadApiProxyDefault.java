package com.lordaren.lib_webbridge.api.wesing.preload;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default preload handler that loads nothing and lists nothing.
 */
public class WesingPreloadApiProxyDefault implements WesingPreloadApiProxy {
    private static final String TAG = "WesingPreloadApiProxyDefault";
    @Override
    public boolean doActionWs_load(BridgeRequest<PreloadReq, PreloadRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionWs_load,req="+bridgeRequest.data.toString());
        // Returns false without invoking the callback, so the page gets no reply for ws_load.
        return false;
    }

    @Override
    public boolean doActionWs_getList(BridgeRequest<DefaultRequest, PreloadListRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionWs_getList,req="+bridgeRequest.data.toString());
        // Same for ws_getList: no reply is sent and onEvent returns false.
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
        // Results go through ActivityResultDispatcher with this proxy as the target. The other
        // hooks are empty.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
