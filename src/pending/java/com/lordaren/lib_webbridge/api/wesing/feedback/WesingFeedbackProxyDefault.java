package com.lordaren.lib_webbridge.api.wesing.feedback;

import android.content.Intent;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * 反馈相关接口
 */
public class WesingFeedbackProxyDefault implements WesingFeedbackProxy {

    private final static String TAG ="WesingFeedbackProxyDefault";

    @Override
    public boolean doActionGetBusinessErrorMap(BridgeRequest<GetBusinessErrorMapReq, GetBusinessErrorMapRsp> request) {
        // Fallback that only logs; request.data must be non-null, or toString throws.
        WebLog.info(TAG, "doActionGetBusinessErrorMap,req="+request.data.toString());
        // False goes back out through the plugin's onEvent, and the page gets no callback from
        // this path.
        return false;
    }


    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent intent) {
        // Hands results to the shared dispatcher instead of handling them here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }


    /**
     * The lifecycle hooks stay empty because this fallback holds no state.
     */
    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(
                this, requestCode, permissions, grantResults);
    }

}
