package com.lordaren.lib_webbridge.api.playlet.login;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. Only register and unregister of onLoginInfoUpdate answer the page. The other
 * four actions log, never call back, and return false.
 */
public class LoginApiProxyDefault implements LoginApiProxy {

    private static final String TAG = "LoginApiProxyDefault";

    @Override
    public boolean doActionRegisteronLoginInfoUpdate(BridgeRequest<OnLoginInfoUpdateReq, DefaultResponse> req) {
        // req.data must not be null here, or toString throws before anything else runs.
        WebLog.debug(TAG, "doActionRegisteronLoginInfoUpdate,req=" + req.data.toString());
        // Uses the same event name that LoginEventDefault sends with, "onLoginInfoUpdate". The two
        // must stay equal.
        req.context.getEventRegister().register("onLoginInfoUpdate");
        // Answers before returning true, so the page always gets a reply with an empty
        // DefaultResponse.
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronLoginInfoUpdate(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.debug(TAG, "doActionUnregisteronLoginInfoUpdate,req=" + req.data.toString());
        // Unregisters the same name that the register action adds.
        req.context.getEventRegister().unregister("onLoginInfoUpdate");
        req.callback.callback(new DefaultResponse());
        return true;
    }
    @Override
    public boolean doActionIsLoginOverdue(BridgeRequest<IsLoginOverdueReq, IsLoginOverdueRsp> req) {
        WebLog.debug(TAG, "doActionIsLoginOverdue,req=" + req.data.toString());

        // Returns false without calling back, so this request gets no reply from here.
        return false;
    }

    @Override
    public boolean doActionLoginPop(BridgeRequest<LoginPopReq, LoginPopRsp> req) {
        WebLog.debug(TAG, "doActionLoginPop,req=" + req.data.toString());

        return false;
    }

    @Override
    public boolean doActionLogout(BridgeRequest<LogoutReq, LogoutRsp> req) {
        WebLog.debug(TAG, "doActionLogout,req=" + req.data.toString());

        return false;
    }

    @Override
    public boolean doActionShowLoginDelayDialog(BridgeRequest<ShowLoginDelayDialogReq, ShowLoginDelayDialogRsp> req) {
        WebLog.debug(TAG, "doActionShowLoginDelayDialog,req=" + req.data.toString());

        return false;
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to ActivityResultDispatcher, with this proxy as the target.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
}
