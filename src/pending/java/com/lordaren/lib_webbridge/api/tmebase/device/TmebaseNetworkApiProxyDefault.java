package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback used when the host supplies no network logic. Both actions only log the request and
 * return false, and the lifecycle hooks do nothing.
 */
public class TmebaseNetworkApiProxyDefault implements TmebaseNetworkApiProxy {
    private static final String TAG = "tmebaseNetworkApiProxyDefault";

    @Override
    public boolean doActionTmebaseNetworkApigetNetworkInfo(BridgeRequest<DefaultRequest, GetNetworkInfoRsp> request) {
        WebLog.info(TAG, "doActionTmebaseNetworkApigetNetworkInfo,req=" + request.data.toString());
        // No callback fires, so no reply is sent for getNetworkInfo.
        return false;
    }

    @Override
    public boolean doActionTmebaseNetworkApigetLocalIPAddress(BridgeRequest<DefaultRequest, GetLocalIPAddressRsp> request) {
        WebLog.info(TAG, "doActionTmebaseNetworkApigetLocalIPAddress,req=" + request.data.toString());
        // No callback fires, so no reply is sent for getLocalIPAddress.
        return false;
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
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the shared dispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
