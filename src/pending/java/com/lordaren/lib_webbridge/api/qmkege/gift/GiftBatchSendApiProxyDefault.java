package com.lordaren.lib_webbridge.api.qmkege.gift;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. It logs batchSendOver, leaves lifecycle hooks empty and forwards
 * activity and permission results to ActivityResultDispatcher.
 */
public class GiftBatchSendApiProxyDefault implements GiftBatchSendApiProxy {

    private static final String TAG = "GiftBatchSendApiProxyDefault";
    public GiftBatchSendApiProxyDefault() {

    }

    @Override
    public boolean doActionBatchSendOver(BridgeRequest<BatchGiftSendOverReq, DefaultResponse> request) {
        //处理逻辑
        WebLog.info(TAG, "doActionBatchSendOver,req=" + request.data.toString());

        // False reports the event as unhandled. No callback is called, so the page gets no reply
        // from this method.
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext)  {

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

    
}
