package com.lordaren.lib_webbridge.api.vidol.pay;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy: both actions only log and return false, the lifecycle hooks do nothing, and
 * activity and permission results go to ActivityResultDispatcher.
 */
public class PayPageProxyDefault implements PayPageProxy {
    private static final String TAG = "PayPageProxyDefault";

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
        // Forwards with this proxy as the target instead of checking request codes here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 点击异常锁看视频的解锁
     */
    @Override
    public boolean doActionPayVideoLocked(BridgeRequest<PayVideoLockedReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionPayVideoLocked,req=" + request.data.toString());
        // The request's callback is never called, so the page gets no reply from this default.
        return false;
    }


    /**
     * 赠送礼物成功的回调
     */
    @Override
    public boolean doActionSendGiftSucceed(BridgeRequest<SendGiftSucceedReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSendGiftSucceed,req=" + request.data.toString());
        // The request's callback is never called here either, so the page gets no reply.
        return false;
    }

}
