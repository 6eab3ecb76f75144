package com.lordaren.lib_webbridge.api.wesing.wSRoom;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Bridge WSRoomProxyDefault
 */
public class WSRoomProxyDefault implements WSRoomProxy {

    private static final String TAG = "WSRoomProxyDefault";


    /**
     * This fallback only logs and returns false. Neither callback is invoked, so the page gets no
     * reply.
     */
    @Override
    public boolean doActionWsGetCurrentRoomInfo(BridgeRequest<WsGetCurrentRoomInfoReq, WsGetCurrentRoomInfoRsp> bridgeReq) {
        WebLog.info(TAG, "doActionWsGetCurrentRoomInfo" + ",req=" + bridgeReq.data.toString());
        return false;
    }

    /**
     * The lifecycle hooks do nothing in the fallback.
     */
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
        // Hands the result to ActivityResultDispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go through the same dispatcher, with this proxy as the target.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
