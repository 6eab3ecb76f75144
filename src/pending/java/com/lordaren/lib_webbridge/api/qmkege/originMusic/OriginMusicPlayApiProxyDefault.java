package com.lordaren.lib_webbridge.api.qmkege.originMusic;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. Both actions only log the request and return false without calling req.callback,
 * so no reply reaches the page. The lifecycle hooks do nothing. Activity and permission results go
 * to ActivityResultDispatcher with this proxy as the target.
 */
public class OriginMusicPlayApiProxyDefault implements OriginMusicPlayApiProxy {
    private static final String TAG = "OriginMusicPlayApiProxyDefault";

    public OriginMusicPlayApiProxyDefault() {

    }

    @Override
    public boolean doActionAddOriginMusicToPlayList(BridgeRequest<AddOriginMusicToPlayListReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionAddOriginMusicToPlayList,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionPlayOriginMusic(BridgeRequest<PlayOriginMusicReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionPlayOriginMusic,req=" + req.data.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

}
