package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation: it only logs the request, never invokes the request's callback, and
 * always returns false.
 */
public class PayByOrderApiProxyDefault implements PayByOrderApiProxy{
    private final static String TAG = "PayByOrderApiProxyDefault";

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
     * Activity results and permission results are handed to ActivityResultDispatcher with this
     * proxy as the target.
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
    public boolean doActionPay(BridgeRequest<PayByOrderReq, PayByOrderRsp> req) {
        WebLog.info(TAG, "doActionPay,req=" + req.data.toString());
        return false;
    }

}
