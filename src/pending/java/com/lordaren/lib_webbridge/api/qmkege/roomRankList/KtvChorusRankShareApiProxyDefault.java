package com.lordaren.lib_webbridge.api.qmkege.roomRankList;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that logs the request and returns false. It never invokes the result callback, so the
 * page gets no reply.
 */
public class KtvChorusRankShareApiProxyDefault implements KtvChorusRankShareApiProxy {

    private static final String TAG = "KtvChorusRankShareApiProxyDefault";

    @Override public boolean doActionSharePoster(BridgeRequest<SharePosterReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSharePoster,req=" + request.data.toString());
        return false;
    }

    @Override public void onCreate(BridgeContext context) {

    }

    @Override public void onResume(BridgeContext context) {

    }

    @Override public void onPause(BridgeContext context) {

    }

    @Override public void onDestroy(BridgeContext context) {

    }

    /**
     * Activity and permission results go through ActivityResultDispatcher. The lifecycle hooks
     * above do nothing.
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
