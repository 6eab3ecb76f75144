package com.lordaren.lib_webbridge.api.qmkege.elder;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback used when no real elder handler is supplied. Every action only logs its request data
 * and returns false. It never calls the request's callback, so the page gets no reply from this
 * class.
 */
public class ElderApiProxyDefault implements ElderApiProxy {

    private static final String TAG = "ElderApiProxyDefault";

    @Override
    public boolean doActionGetEldersModeStatus(BridgeRequest<DefaultRequest, ElderModeStatusRsp> request) {
        WebLog.info(TAG, "doActionGetEldersModeStatus,req=" + request.data.toString());
        // ElderPlugin hands this false back unchanged as its own onEvent result.
        return false;
    }

    @Override
    public boolean doActionOnEldersModeStatusChanged(BridgeRequest<ElderModeStatusReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOnEldersModeStatusChanged,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionOpenEldersModeSetting(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenEldersModeSetting,req=" + request.data.toString());
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity and permission results go to ActivityResultDispatcher with this proxy as the
        // target. The other lifecycle hooks stay empty because this class keeps no state.
        ActivityResultDispatcher.dispatchActivityResult(this,requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this,requestCode, permissions, grantResults);
    }

}
