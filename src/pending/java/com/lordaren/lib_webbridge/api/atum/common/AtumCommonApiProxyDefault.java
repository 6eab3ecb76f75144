package com.lordaren.lib_webbridge.api.atum.common;

import android.content.Intent;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * Fallback implementation: every action is logged and returns false, and no lifecycle work is
 * done. It never calls the request's result callback, so with this proxy the page receives no
 * reply.
 */
public class AtumCommonApiProxyDefault implements AtumCommonApiProxy {
    private static final String TAG = "AtumCommonApiProxyDefault";

    @Override
    public boolean doActionAtumGetUserInfo(BridgeRequest<AtumGetUserInfoReq, AtumGetUserInfoRsp> bridgeRequest) {
        // Builds the log line with bridgeRequest.data.toString(), so the request must carry parsed
        // data before it reaches here.
        WebLog.info(TAG,"doActionAtumGetUserInfo,req="+bridgeRequest.data.toString());
        // Same false result as every other action in this class.
        return false;
    }

    @Override
    public boolean doActionAtumOpenWebview(BridgeRequest<AtumOpenWebviewReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG,"doActionAtumOpenWebview,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionAtumOpenScheme(BridgeRequest<AtumOpenSchemeReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG,"doActionAtumOpenScheme,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionLogout(BridgeRequest<LogoutReq, LogoutRsp> bridgeRequest) {
        WebLog.info(TAG,"doActionLogout,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionLoginPop(BridgeRequest<LoginPopReq, LoginPopRsp> bridgeRequest) {
        WebLog.info(TAG,"doActionLoginPop,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionAtumReadData(BridgeRequest<AtumReadDataReq, AtumReadDataRsp> bridgeRequest) {
        WebLog.info(TAG,"doActionAtumReadData,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionAtumWriteData(BridgeRequest<AtumWriteDataReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG,"doActionAtumWriteData,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionAtumDeleteData(BridgeRequest<AtumDeleteDataReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG,"doActionAtumDeleteData,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionAtumShowKeyboard(BridgeRequest<AtumShowKeyboardReq, AtumShowKeyboardRsp> bridgeRequest) {
        WebLog.info(TAG,"doActionAtumShowKeyboard,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionAtumGetEngineInfo(BridgeRequest<AtumGetEngineInfoReq, AtumGetEngineInfoRsp> bridgeRequest) {
        WebLog.info(TAG,"doActionAtumGetEngineInfo,req="+bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetSystemClockTime(BridgeRequest<DefaultRequest, GetSystemTimeRsp> bridgeRequest) {
        WebLog.info(TAG,"doActionGetSystemClockTime,req="+bridgeRequest.data.toString());
        return false;
    }

    /**
     * Lifecycle hooks are deliberately empty; subclasses override only the ones they need.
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
        // Results are handed to the shared dispatcher with this proxy as the target, so overriding
        // this drops that routing unless super is called.
        ActivityResultDispatcher.dispatchActivityResult(this,requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // Same routing as onActivityResult, for permission results.
        ActivityResultDispatcher.dispatchPermissionsResult(this,requestCode,permissions,grantResult);
    }
}
