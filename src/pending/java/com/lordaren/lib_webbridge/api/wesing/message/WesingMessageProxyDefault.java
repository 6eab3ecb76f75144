package com.lordaren.lib_webbridge.api.wesing.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default handlers. Register and unregister touch only the bridge context's event register, and
 * both always answer with an empty DefaultResponse.
 */
public class WesingMessageProxyDefault implements WesingMessageProxy {
    private static final String TAG = "WesingMessageProxyDefault";

    @Override
    public boolean doActionRegisterdisappear(BridgeRequest<DisappearReq, DefaultResponse> bridgeRequest) {
        // bridgeRequest.data must be non-null, since toString is called on it for the log line.
        WebLog.info(TAG, "doActionRegisterdisappear,req="+bridgeRequest.data.toString());
        // Registers under MessageConstants.DISAPPEAR, the same key unregister removes, so both
        // handlers must keep using that one constant.
        bridgeRequest.context.getEventRegister().registerEvent(MessageConstants.DISAPPEAR);
        DefaultResponse ret = new DefaultResponse();
        // The callback is always invoked before returning true, so the page never waits without a
        // reply.
        bridgeRequest.callback.callback(ret);
        return true;
    }

    @Override
    public boolean doActionUnregisterdisappear(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisterdisappear,req="+bridgeRequest.data.toString());
        bridgeRequest.context.getEventRegister().unregisterEvent(MessageConstants.DISAPPEAR);
        DefaultResponse ret = new DefaultResponse();
        bridgeRequest.callback.callback(ret);
        return true;
    }

    @Override public void onCreate(BridgeContext bridgeContext) {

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity and permission results are forwarded with this proxy as the target. The other
        // lifecycle hooks do nothing.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
