package com.lordaren.lib_webbridge.api.tme.widget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy that only manages the subscription. Lifecycle hooks do nothing, and results are
 * passed to ActivityResultDispatcher.
 */
public class LiveWidgetProxyDefault implements LiveWidgetProxy {
    private static final String TAG = "liveWidgetProxyDefault";

    @Override
    public boolean doActionRegisterChangeWidgetWebviewDisplay(BridgeRequest<ChangeWidgetWebviewDisplayReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisterChangeWidgetWebviewDisplay,req=" + bridgeRequest.data.toString());
        // This literal must stay equal to LiveWidgetEventDefault.LIVEWIDGET_EVENT_1, the name
        // events are sent under. Otherwise the page subscribes to a name nothing sends.
        // Registration comes before the success callback.
        bridgeRequest.context.getEventRegister().registerEvent("ChangeWidgetWebviewDisplay");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterChangeWidgetWebviewDisplay(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisterChangeWidgetWebviewDisplay,req=" + bridgeRequest.data.toString());
        // Must match the registered name exactly, or the subscription stays in place.
        bridgeRequest.context.getEventRegister().unregisterEvent("ChangeWidgetWebviewDisplay");
        bridgeRequest.callback.callback(new DefaultResponse());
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
