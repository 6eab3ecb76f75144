package com.lordaren.lib_webbridge.api.qmkege.ecommerce;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that handles nothing. Both actions only log the request data and return false, and no
 * reply is sent from here.
 */
public class EcommerceApiProxyDefault implements EcommerceApiProxy {

    private static final String TAG = "EcommerceApiProxyDefault";

    public EcommerceApiProxyDefault() {
    }

    @Override
    public boolean doActionDisplayLiveProduct(BridgeRequest<DisplayLiveProductReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionDisplayLiveProduct,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionSwitchEcommerceMode(BridgeRequest<SwitchEcommerceModeReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionSwitchEcommerceMode,req=" + req.data.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results go to ActivityResultDispatcher, with this proxy as the receiver.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * The lifecycle callbacks do nothing in this fallback.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results take the same route as activity results.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
