/*
 * This fallback implementation of UgcManagerApiProxy handles neither action. Each doAction method
 * logs the request and returns false, and it never calls the request's ResultCallback, so the page
 * gets no reply from it. The lifecycle hooks are empty. Activity and permission results are
 * forwarded to ActivityResultDispatcher with this instance as the target.
 */
package com.lordaren.lib_webbridge.api.qmkege.ugcManager;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

public class UgcManagerApiProxyDefault implements UgcManagerApiProxy {
    private static final String TAG = "UgcManagerApiProxyDefault";
    @Override
    public boolean doActionNotifyRecoverArchivedUgc(BridgeRequest<NotifyRecoverArchivedUgcReq, DefaultResponse> bridgeRequest) {
        // The string concatenation calls data.toString(), which throws if Gson parsed an empty or
        // null parameter into null data.
        WebLog.info("UgcManagerApiProxyDefault", "doActionNotifyRecoverArchivedUgc,req="+bridgeRequest.data.toString());
        // UgcManagerPlugin.onEvent returns this false unchanged for the notifyRecoverArchivedUgc
        // action.
        return false;
    }

    @Override
    public boolean doActionNotifyDeleteUgc(BridgeRequest<NotifyDeleteUgcReq, DefaultResponse> bridgeRequest) {
        WebLog.info("UgcManagerApiProxyDefault", "doActionNotifyDeleteUgc,req="+bridgeRequest.data.toString());
        return false;
    }

    /**
     * The lifecycle hooks are empty because this proxy keeps no state to set up or release.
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The dispatcher receives this proxy as the target, together with the untouched request
        // code, result code and intent.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);

    }
}
