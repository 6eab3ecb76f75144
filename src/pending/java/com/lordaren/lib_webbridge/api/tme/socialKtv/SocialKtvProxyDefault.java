package com.lordaren.lib_webbridge.api.tme.socialKtv;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default implement of {@link SocialKtvProxy}.
 */
public class SocialKtvProxyDefault implements SocialKtvProxy {
    private static final String TAG = "SocialKtvProxyDefault";

    public SocialKtvProxyDefault() {
    }

    /**
     * Lifecycle hooks are empty, because this default holds no state.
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

    /**
     * Activity and permission results go to the shared dispatcher with this proxy as the target.
     */
    @Override
    public void onActivityResult(int req, int res, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, req, res, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 显示用户信息弹窗
     */
    @Override
    public boolean doActionShowSocialKtvUserDialog(BridgeRequest<ShowSoialKtvUserDialogReq, DefaultResponse> request) {

        // This only logs and returns false, so the callback is never called and the request counts
        // as unhandled. request.data must be non-null for the log line.
        WebLog.info(TAG, "doActionShowSocialKtvUserDialog,req=" + request.data.toString());
        return false;
    }



}
