package com.lordaren.lib_webbridge.api.tme.thirdPartyGame;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * 第三方游戏充值能力
 */
public class ThirdPartyGameProxyDefault implements ThirdPartyGameProxy {

    private static final String TAG = "ThirdPartyGameProxyDefault";

    /**
     * Logs the request and returns false. No callback is ever invoked, so the page gets no reply
     * from this default.
     */
    @Override
    public boolean doActionThirdPartyGamePay(BridgeRequest<ThirdPartyGamePayReq, ThirdPartyGamePayRsp> request) {
        WebLog.info(TAG, "doActionThirdPartyGamePay,req=" + request.data.toString());
        return false;
    }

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
     * Results go to ActivityResultDispatcher with this proxy as target. The empty lifecycle hooks
     * mean this default keeps no state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        ActivityResultDispatcher.dispatchRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
