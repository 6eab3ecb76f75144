package com.lordaren.lib_webbridge.api.playlet.person;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation: all three actions only log the request and return false.
 */
public class PersonInfoApiProxyDefault implements PersonInfoApiProxy {

    private static final String TAG = "PersonInfoApiProxyDefault";
    @Override
    public boolean doActionProfileUpdatedCallback(BridgeRequest<ProfileUpdatedCallbackReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionProfileUpdatedCallback,req="+req.data.toString());
        // Returns false and never calls the request's callback, so the page gets no reply.
        return false;
    }
    @Override
    public boolean doActionUserChangeAvatar(BridgeRequest<DefaultRequest, UserChangeAvatarRsp> req) {
        WebLog.info(TAG, "doActionUserChangeAvatar,req="+req.data.toString());
        // No UserChangeAvatarRsp is produced, so avatarUrl never reaches the page from here.
        return false;
    }
    @Override
    public boolean doActionPersonCoinChange(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionPersonCoinChange,req="+req.data.toString());
        return false;
    }

    public PersonInfoApiProxyDefault() {
    }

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
        // Results are handed on with this proxy as the target; nothing else happens here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
