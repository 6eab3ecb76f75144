package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. Every action is logged and left unanswered: no ResultCallback is
 * invoked, so the page never receives a reply.
 */
public class GameFloatApiProxyDefault implements GameFloatApiProxy {
    private static final String TAG = "GameFloatApiProxyDefault";

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    /**
     * Forwards to ActivityResultDispatcher with this proxy as the target, rather than ignoring the
     * result like the other lifecycle hooks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionControlGameFloat(BridgeRequest<ControlGameFloatReq, ControlGameFloatRsp> bridgeRequest) {
        // Assumes bridgeRequest.data is non-null; a null request body throws here.
        WebLog.info(TAG, "doActionControlGameFloat,req=" + bridgeRequest.data.toString());
        // false becomes GameFloatPlugin.onEvent's return value for this action.
        return false;
    }

    @Override
    public boolean doActionGetGameFloatStatus(BridgeRequest<GetGameFloatStatusReq, GetGameFloatStatusRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionGetGameFloatStatus,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionUpdateGameFloatData(BridgeRequest<UpdateGameFloatDataReq, UpdateGameFloatDataRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionUpdateGameFloatData,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetGameFloatDefaultData(BridgeRequest<GetGameFloatDefaultDataReq, GetGameFloatDefaultDataRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionGetGameFloatDefaultData,req=" + bridgeRequest.data.toString());
        return false;
    }
}
