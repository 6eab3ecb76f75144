package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback used when the host supplies no clipboard logic. Both actions only log the request and
 * return false, and the lifecycle hooks do nothing.
 */
public class TmebaseClipboardApiProxyDefault implements TmebaseClipboardApiProxy {
    private static final String TAG = "tmebaseClipboardApiProxyDefault";

    @Override
    public boolean doActionTmebaseClipboardApigetClipboardData(BridgeRequest<DefaultRequest, GetClipboardDataRsp> request) {
        WebLog.info(TAG, "doActionTmebaseClipboardApigetClipboardData,req=" + request.data.toString());
        // Nothing is read and no callback fires, so the page gets no reply from this fallback.
        return false;
    }

    @Override
    public boolean doActionTmebaseClipboardApisetClipboardData(BridgeRequest<SetClipboardDataReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionTmebaseClipboardApisetClipboardData,req=" + request.data.toString());
        // The clipboard is left unchanged and no callback fires.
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
