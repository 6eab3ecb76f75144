package com.lordaren.lib_webbridge.api.tmebase.ui;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that only logs each request and returns false. It never calls req.callback, so no reply
 * is sent for these actions.
 */
public class TmebaseInteractApiProxyDefault implements TmebaseInteractApiProxy {
    private static final String TAG = "tmebaseInteractApiProxyDefault";

    @Override
    public boolean doActionTmebaseInteractApishowToast(
        BridgeRequest<ShowToastReq, DefaultResponse> req) {
        // Requires req.data to be non-null, since toString is called on it for the log line.
        WebLog.info(TAG, "doActionTmebaseInteractApishowToast,req=" + req.data.toString());

        // Becomes the result of TmebaseInteractPlugin.onEvent for this action.
        return false;
    }

    @Override
    public boolean doActionTmebaseInteractApihideToast(
        BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionTmebaseInteractApihideToast,req=" + req.data.toString());

        return false;
    }

    @Override
    public boolean doActionTmebaseInteractApishowLoading(
        BridgeRequest<ShowLoadingReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionTmebaseInteractApishowLoading,req=" + req.data.toString());

        return false;
    }

    @Override
    public boolean doActionTmebaseInteractApihideLoading(
        BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionTmebaseInteractApihideLoading,req=" + req.data.toString());

        return false;
    }

    @Override
    public boolean doActionTmebaseInteractApishowModal(
        BridgeRequest<ShowModalReq, ShowModalRsp> req) {
        WebLog.info(TAG, "doActionTmebaseInteractApishowModal,req=" + req.data.toString());
        return false;
    }

    /**
     * This class keeps no state, so the lifecycle hooks do nothing.
     */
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwards to the shared dispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // Permission results go through the same dispatcher as activity results.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
