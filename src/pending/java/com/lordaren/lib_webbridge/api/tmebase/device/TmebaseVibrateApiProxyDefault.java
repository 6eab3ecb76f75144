package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * Fallback vibrate proxy. Both actions only log and return false, and neither calls
 * request.callback, so the page gets no reply.
 */
public class TmebaseVibrateApiProxyDefault implements TmebaseVibrateApiProxy {

    private static final String TAG  = "tmebaseVibrateApiProxyDefault";

    @Override
    public boolean doActionTmebaseVibrateApivibrateLong(BridgeRequest<VibrateLongReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionTmebaseVibrateApivibrateLong,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionTmebaseVibrateApivibrateShort(BridgeRequest<VibrateShortReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionTmebaseVibrateApivibrateShort,req=" + request.data.toString());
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
     * Forwards results to the shared dispatcher with this proxy as the target. The lifecycle hooks
     * above do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions,
                                                           grantResults);
    }
}
