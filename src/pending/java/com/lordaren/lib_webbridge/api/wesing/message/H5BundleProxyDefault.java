package com.lordaren.lib_webbridge.api.wesing.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default proxy: register and unregister only toggle the event on the bridge context, then reply
 * at once with an empty DefaultResponse.
 */
public class H5BundleProxyDefault implements H5BundleProxy {
    private static final String TAG = "H5BundleProxyDefault";

    @Override
    public boolean doActionRegisterws_onH5BundleLoading(BridgeRequest<OnH5BundleLoadingReq, DefaultResponse> request) {
        // Assumes request.data is non-null, since toString is called on it.
        WebLog.info(TAG,"doActionRegisterws_onH5BundleLoading,req="+request.data.toString());
         // Keyed by event name only; instanceId is logged but not used to scope the registration.
         request.context.getEventRegister().registerEvent(H5BundleEventDefault.H5BUNDLE_EVENT_1);
        request.callback.callback(new DefaultResponse());
        // True means handled; the reply has already gone out above.
        return true;
    }

    @Override
    public boolean doActionUnregisterws_onH5BundleLoading(BridgeRequest<DefaultRequest, DefaultResponse> request) {
         WebLog.info(TAG,"doActionUnregisterws_onH5BundleLoading,req="+request.data.toString());
         request.context.getEventRegister().unregisterEvent(H5BundleEventDefault.H5BUNDLE_EVENT_1);
        request.callback.callback(new DefaultResponse());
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

    /**
     * Forwarded with this proxy as the target; the lifecycle hooks above do nothing.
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
