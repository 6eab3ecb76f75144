package com.lordaren.lib_webbridge.api.qmkege.gift;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback with empty lifecycle methods. Both actions only log and return false, and neither sends
 * any reply to the page.
 */
public class GiftShortCutApiProxyDefault implements GiftShortCutApiProxy {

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
        // Forwards the result to the dispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionQuickSendGift(BridgeRequest<QuickSendInfoReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionQuickSendGift,req=" + request.data.toString());
        // False reports the action as not handled. The request's callback is never called here.
        return false;
    }

    @Override
    public boolean doActionWebSendGift(BridgeRequest<WebSendGiftReq, WebSendGiftRsp> request) {
        WebLog.info(TAG, "doActionWebSendGift,req=" + request.data.toString());
        return false;
    }

    private final static String TAG = "GiftShortCutApiProxyDefault";
}
