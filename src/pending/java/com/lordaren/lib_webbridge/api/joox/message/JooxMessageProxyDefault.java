package com.lordaren.lib_webbridge.api.joox.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.joox.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.joox.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default handlers for the message actions. Each one updates the context's event register, then
 * replies with an empty DefaultResponse and returns true.
 */
public class JooxMessageProxyDefault implements JooxMessageProxy {

    private static final String TAG = "JooxMessageProxyDefault";

    @Override
    public boolean doActionRegisterdisappear(BridgeRequest<DisappearReq, DefaultResponse> request) {
        // request.data must be non-null, because toString is called on it for this log line.
        WebLog.info(TAG, "doActionRegisterdisappear,req=" + request.data.toString());
        // Registration happens before the reply, so the page only hears success once "disappear"
        // is registered.
        request.context.getEventRegister().register("disappear");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterwillAppear(BridgeRequest<WillAppearReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterwillAppear,req=" + request.data.toString());
        // This name must stay equal to WillAppearRspEventMsg.EVENT_NAME.
        request.context.getEventRegister().register("willAppear");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterdisappear(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterdisappear,req=" + request.data.toString());
        // Unregistering uses the same literal as registering; a mismatch would leave the event
        // registered.
        request.context.getEventRegister().unregister("disappear");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterwillAppear(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterwillAppear,req=" + request.data.toString());
        request.context.getEventRegister().unregister("willAppear");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * The lifecycle hooks do nothing, so registrations are not cleared on destroy here.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handed to ActivityResultDispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResult);
    }
}
