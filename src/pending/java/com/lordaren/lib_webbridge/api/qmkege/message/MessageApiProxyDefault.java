package com.lordaren.lib_webbridge.api.qmkege.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * QMKege Message MessageApiProxyDefault
 */
public class MessageApiProxyDefault implements MessageApiProxy {

    /**
     * Fallback proxy. Every action is logged and returns false, and no callback is invoked, so the
     * page never gets a reply from this class.
     */
    private static final String TAG = "MessageApiProxyDefault";

    @Override
    public boolean doActionGetMessageFromNative(BridgeRequest<MessageReq, MessageRsp> data) {
        // data.data is dereferenced here, so a request that parsed to null would throw at this
        // line.
        WebLog.debug(TAG, "doActionGetMessageFromNative,req=" + data.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetNoRsp(BridgeRequest<DefaultRequest, DefaultResponse> data) {
        WebLog.debug(TAG, "doActionGetNoRsp,req=" + data.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetComplexMessage(BridgeRequest<ComplexReq, ComplexRsp> data) {
        WebLog.debug(TAG, "doActionGetComplexMessage,req=" + data.data.toString());
        return false;
    }

    /* Activity生命周期 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity and permission results are handed to ActivityResultDispatcher with this proxy
        // as the listener.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The lifecycle hooks do nothing here.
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

}
