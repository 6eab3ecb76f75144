package com.lordaren.lib_webbridge.api.qmkege.musichall;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy for music hall actions. Only the jump-route event registration is answered. The
 * other actions only log and return false without ever calling req.callback, so the page gets no
 * reply from them.
 */
public class MusichallModuleProxyDefault implements MusichallModuleProxy {
    private static final String TAG = "MusichallModuleProxyDefault";

    public MusichallModuleProxyDefault() {

    }

    @Override
    public boolean doActionSwitchMusichallTab(BridgeRequest<SwitchMusichallTabReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionSwitchMusichallTab,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionSwitchMusichallTheme(BridgeRequest<SwitchMusichallThemeReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionSwitchMusichallTheme,req=" + req.data.toString());
        return false;
    }

    /**
     * Registers the page for the onJumpToMusichallRoute event, then replies at once with an empty
     * DefaultResponse and returns true.
     */
    @Override
    public boolean doActionRegisteronJumpToMusichallRoute(BridgeRequest<OnJumpToMusichallReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisteronJumpToMusichallRoute,req=" + req.data.toString());
        // This name must stay equal to the event name used when the event is sent, or the page
        // never receives it.
        req.context.getEventRegister().registerEvent(OnJumpToMusichallRspEventMsg.EVENT_NAME);
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronJumpToMusichallRoute(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisteronJumpToMusichallRoute,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent(OnJumpToMusichallRspEventMsg.EVENT_NAME);
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionGetLongAudioPlayHistory(BridgeRequest<GetLongAudioPlayHistory, GetLongAudioPlayHistoryRsp> req) {
        WebLog.info(TAG, "doActionGetLongAudioPlayHistory,req=" + req.data.toString());
        return false;
    }

    /**
     * Activity and permission results are forwarded to ActivityResultDispatcher with this proxy as
     * the target. The lifecycle hooks below hold no state and do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

}
