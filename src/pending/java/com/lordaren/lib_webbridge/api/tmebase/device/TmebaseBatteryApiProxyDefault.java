package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback used when the host supplies no battery logic. It logs the request and returns false,
 * and its lifecycle hooks do nothing.
 */
public class TmebaseBatteryApiProxyDefault implements TmebaseBatteryApiProxy {
    private static final String TAG = "tmebaseBatteryApiProxyDefault";

    @Override
    public boolean doActionTmebaseBatteryApigetBatteryInfo(BridgeRequest<DefaultRequest, GetBatteryInfoRsp> request) {
        WebLog.info(TAG, "doActionTmebaseBatteryApigetBatteryInfo,req=" + request.data.toString());
        // No ResultCallback method is called here, so no reply is sent for this request.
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
