package com.lordaren.lib_webbridge.api.tmebase.ui;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Unlike the other defaults, this one handles both calls itself: it acknowledges and returns true.
 */
public class TmebaseWindowApiProxyDefault implements TmebaseWindowApiProxy {
    private static final String TAG = "tmebaseWindowApiProxyDefault";

    @Override
    public boolean doActionRegistertmebaseWindowApionWindowResize(
        BridgeRequest<OnWindowResizeReq, DefaultResponse> req) {
        // Requires req.data to be non-null, since toString is called on it.
        WebLog.info(TAG, "doActionRegistertmebaseWindowApionWindowResize,req=" + req.data.toString());

        // The name must equal the one TmebaseWindowEventDefault sends with, or registered pages
        // never match the event.
        req.context.getEventRegister().registerEvent(
            OnWindowResizeRspEventMsg.EVENT_NAME);

        // Acknowledges with an empty DefaultResponse only after the registration call returns.
        req.callback.callback(new DefaultResponse());

        return true;
    }

    @Override
    public boolean doActionUnregistertmebaseWindowApionWindowResize(
        BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregistertmebaseWindowApionWindowResize,req=" + req.data.toString());

        // Uses the same event name as registering, then acknowledges the same way.
        req.context.getEventRegister().unregisterEvent(
            OnWindowResizeRspEventMsg.EVENT_NAME);

        req.callback.callback(new DefaultResponse());

        return true;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
