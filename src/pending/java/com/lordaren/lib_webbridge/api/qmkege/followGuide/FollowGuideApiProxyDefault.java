package com.lordaren.lib_webbridge.api.qmkege.followGuide;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. Both actions only log and return false. They never invoke the request's
 * callback, so the page gets no reply from here.
 */
public class FollowGuideApiProxyDefault implements FollowGuideApiProxy {

    private static final String TAG = "FollowGuideApiProxyDefault";

    @Override
    public boolean doActionFollow(BridgeRequest<FollowReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionFollow,req=" + request.data.toString());
        // No call to request.callback, so the page's callback is not answered by this class.
        return false;
    }

    @Override
    public boolean doActionShowPop(BridgeRequest<DefaultRequest, ShowPopRsp> request) {
        WebLog.info(TAG, "doActionShowPop,req=" + request.data.toString());
        return false;
    }

    /**
     * No state is kept, so the lifecycle hooks have nothing to set up or release.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes this proxy as the target, so the result is routed back to this instance.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
