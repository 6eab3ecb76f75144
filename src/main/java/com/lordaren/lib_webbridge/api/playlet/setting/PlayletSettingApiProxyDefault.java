/*
 * Fallback PlayletSettingApiProxy with empty lifecycle hooks. It passes activity and permission
 * results to ActivityResultDispatcher with itself as the target, and only logs
 * teenModeStatusChanged calls and reports them back as unhandled.
 */
package com.lordaren.lib_webbridge.api.playlet.setting;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

public class PlayletSettingApiProxyDefault implements PlayletSettingApiProxy {
    private static final String TAG = "PlayletSettingApiProxyDefault";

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
        // This proxy is passed as the target, letting the dispatcher route the result back to it.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionTeenModeStatusChanged(BridgeRequest<TeenModeStatusChangedReq, DefaultResponse> request) {
        // request.data is the TeenModeStatusChangedReq parsed by PlayletSettingPlugin, so the log
        // records the teenMode value the page sent.
        WebLog.info(TAG, "doActionTeenModeStatusChanged,req=" + request.data.toString());
        // Neither method of the request's ResultCallback runs, so this proxy sends no reply to the
        // page, and false becomes PlayletSettingPlugin.onEvent's result.
        return false;
    }
}
