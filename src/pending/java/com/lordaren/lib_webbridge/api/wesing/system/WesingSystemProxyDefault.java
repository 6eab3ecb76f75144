package com.lordaren.lib_webbridge.api.wesing.system;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy: it logs each request and reports it unhandled by returning false, without
 * calling either of the request's callbacks.
 */
public class WesingSystemProxyDefault implements WesingSystemProxy {

    private static final String TAG = "WesingSystemProxyDefault";

    @Override
    public boolean doActionAddCalendar(BridgeRequest<AddCalendarReq, AddCalendarRsp> req) {
        // req.data must not be null, since toString is called on it.
        WebLog.info(TAG, "doActionAddCalendar,req=" + req.data.toString());

        return false;
    }

    @Override
    public boolean doActionGetCalendarAuthorization(BridgeRequest<GetCalendarAuthorizationReq, GetCalendarAuthorizationRsp> req) {
        WebLog.info(TAG, "doActionGetCalendarAuthorization,req=" + req.data.toString());

        return false;
    }

    @Override
    public boolean doActionRequestCalendarAuthorization(BridgeRequest<RequestCalendarAuthorizationReq, RequestCalendarAuthorizationRsp> req) {
        WebLog.info(TAG, "doActionRequestCalendarAuthorization,req=" + req.data.toString());

        return false;
    }

    @Override
    public boolean doActionGotoCalendarAuthorization(BridgeRequest<GotoCalendarAuthorizationReq, GotoCalendarAuthorizationRsp> req) {
        WebLog.info(TAG, "doActionGotoCalendarAuthorization,req=" + req.data.toString());

        return false;
    }

    /**
     * Lifecycle events need no work in this proxy.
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
    /**
     * Hands the permission result to ActivityResultDispatcher with this proxy as the target.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Hands the activity result to ActivityResultDispatcher with this proxy as the target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

}
