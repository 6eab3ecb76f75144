package com.lordaren.lib_webbridge.api.vidol.common;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default proxy for the common virtual-idol actions. Every action except event register and
 * unregister only logs its request and returns false. Returning false reports the action as not
 * handled, and no callback is sent for it.
 */
public class VirtualIdolCommonProxyDefault implements VirtualIdolCommonProxy {

    private static final String TAG = "VirtualIdolCommonProxyDefault";


    @Override
    public boolean doActionOpenViProfile(
            BridgeRequest<OpenViProfileReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenViProfile,req=" + request.data.toString());
        // False means this proxy did not handle the action. The request's callback is never
        // invoked here, so the page gets no reply from this default.
        return false;
    }


    @Override
    public boolean doActionGetLoginInfo(
            BridgeRequest<DefaultRequest, GetLoginInfoRsp> request) {
        WebLog.info(TAG, "doActionGetLoginInfo,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionOpenPage(
            BridgeRequest<OpenPageReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenPage,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionCancelPage(
            BridgeRequest<CancelPageReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionCancelPage,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionOpenAppUpgrade(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionOpenAppUpgrade,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionVidolGetDeviceBaseInfo(
            BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp> request) {
        WebLog.info(TAG, "doActionVidolGetDeviceBaseInfo,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionBackToPrevious(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionBackToPrevious,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionShowLoginPop(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionShowLoginPop,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionGetWnsConfigReq(
            BridgeRequest<GetWnsConfigReq, GetWnsConfigRsp> request) {
        WebLog.info(TAG, "doActionGetWnsConfigReq,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionGoLogout(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionGoLogout,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionDisableBackGesture(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionDisableBackGesture,req=" + request.data.toString());
        return false;
    }


    @Override
    public boolean doActionRegisteraccountLoginEvent(
            BridgeRequest<AccountLoginEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisteraccountLoginEvent,req=" + request.data.toString());

        // Adds "accountLoginEvent" to this page's event register. The string must match the one
        // passed to unregister below, or the subscription is never removed.
        request.context.getEventRegister().register("accountLoginEvent");
        // Replies with an empty DefaultResponse before returning true, so each register call
        // answers the page exactly once.
        request.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionRegisteraccountLogoutEvent(
            BridgeRequest<AccountLogoutEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisteraccountLogoutEvent,req=" + request.data.toString());

        // Same pattern as the login event, using the name "accountLogoutEvent". It pairs with the
        // unregister method that uses the same string.
        request.context.getEventRegister().register("accountLogoutEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionRegistervirtualIdolTestEvent(
            BridgeRequest<VidolTestEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegistervirtualIdolTestEvent,req=" + request.data.toString());

        request.context.getEventRegister().register("virtualIdolTestEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionUnregisteraccountLoginEvent(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisteraccountLoginEvent,req=" + request.data.toString());

        // Removes the same name that the register method added. Calling this without a prior
        // register still sends an empty success reply.
        request.context.getEventRegister().unregister("accountLoginEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionUnregisteraccountLogoutEvent(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisteraccountLogoutEvent,req=" + request.data.toString());

        request.context.getEventRegister().unregister("accountLogoutEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionUnregistervirtualIdolTestEvent(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregistervirtualIdolTestEvent,req=" + request.data.toString());

        request.context.getEventRegister().unregister("virtualIdolTestEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }


    /**
     * Lifecycle hooks do nothing in this default. No per-page state is created or released here.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to ActivityResultDispatcher with this proxy as the target. Request
        // codes are matched there, not here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Permission results follow the same path as activity results, with this proxy as the
        // target.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
