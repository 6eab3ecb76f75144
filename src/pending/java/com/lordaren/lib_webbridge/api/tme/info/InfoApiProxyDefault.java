package com.lordaren.lib_webbridge.api.tme.info;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. Only event register and unregister are handled; the other four actions log and
 * return false without calling back.
 */
public class InfoApiProxyDefault implements InfoApiProxy {

    private static final String TAG = "InfoApiProxyDefault";
    @Override
    public boolean doActionRegistercurrentEnvInfoChangeEvent(BridgeRequest<CurrentEnvInfoChangeEventReq, DefaultResponse> request) {
        // Throws NullPointerException if request.data is null.
        WebLog.info(TAG,"doActionRegistercurrentEnvInfoChangeEvent,req="+request.data.toString());
        // Same name as CurrentEnvInfoChangeEventRspEventMsg.EVENT_NAME, written as a literal; keep
        // the two in step.
        request.context.getEventRegister().registerEvent("currentEnvInfoChangeEvent");
        // Replies at once with an empty response, so the page sees code 0 right after registering.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregistercurrentEnvInfoChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG,"doActionUnregistercurrentEnvInfoChangeEvent,req="+request.data.toString());
        request.context.getEventRegister().unregisterEvent("currentEnvInfoChangeEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionGetCurrentEnvInfo(BridgeRequest<DefaultRequest, EnvInfoRsp> request) {
        WebLog.info(TAG,"doActionGetCurrentEnvInfo,req="+request.data.toString());
        // request.callback is never invoked here, so no reply is sent for this action.
        return false;
    }

    @Override
    public boolean doActionGetUserInfo(BridgeRequest<DefaultRequest, GetUserInfoRsp> request) {
        WebLog.info(TAG,"doActionGetUserInfo,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionShowCustomDialog(BridgeRequest<ShowCustomDialogReq, ShowCustomDialogRsp> request) {
        WebLog.info(TAG,"doActionShowCustomDialog,req="+request.data.toString());
        return false;
    }

    @Override
    public boolean doActionWebLogout(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG,"doActionWebLogout,req="+request.data.toString());
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }
}
