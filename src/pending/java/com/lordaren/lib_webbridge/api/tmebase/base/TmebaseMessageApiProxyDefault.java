package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback message proxy. It handles subscription itself but only logs posted messages.
 */
public class TmebaseMessageApiProxyDefault implements TmebaseMessageApiProxy {
    private static final String TAG = "tmebaseMessageApiProxyDefault";

    public TmebaseMessageApiProxyDefault() {
    }

    @Override
    public boolean doActionRegistertmebaseMessageApionReceiveMessageToWeb(BridgeRequest<OnReceiveMessageToWebReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegistertmebaseMessageApionReceiveMessageToWeb,req="+request.data.toString());
        // Registers TMEBASEMESSAGE_EVENT_1, the name TmebaseMessageEventDefault sends under. The
        // unregister action below removes the same name.
        request.context.getEventRegister().registerEvent(TmebaseMessageEventDefault.TMEBASEMESSAGE_EVENT_1);
        // Replies at once with an empty DefaultResponse, which the plugin turns into code 0, and
        // returns true.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override public boolean doActionUnregistertmebaseMessageApionReceiveMessageToWeb(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregistertmebaseMessageApionReceiveMessageToWeb,req="+request.data.toString());
        // Mirrors register: removes the same event name, replies at once, and returns true.
        request.context.getEventRegister().unregisterEvent(TmebaseMessageEventDefault.TMEBASEMESSAGE_EVENT_1);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionTmebaseMessageApipostMessageToWeb(BridgeRequest<PostMessageToWebReq, DefaultResponse> request) {
        // Logged only: false is returned and request.callback is never called. All three actions
        // require a non-null request.data.
        WebLog.info(TAG, "doActionTmebaseMessageApipostMessageToWeb,req="+request.data.toString());
        return false;
    }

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

    /**
     * Results go to ActivityResultDispatcher with this proxy as the target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
