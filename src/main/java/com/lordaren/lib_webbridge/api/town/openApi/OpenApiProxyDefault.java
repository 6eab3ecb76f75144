/*
 * Implements every open API action by logging its request data first. The twelve plain actions
 * return false and never call back. The four register and unregister actions add or remove an open
 * event in the request context's event register, call back with an empty DefaultResponse, and
 * return true. The lifecycle callbacks do nothing. Activity and permission results go to
 * ActivityResultDispatcher together with this object.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.town.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * Default town open API: each action is logged and left unhandled, except the event
 * registrations, which are kept in the page's event register and answered at once.
 */
public class OpenApiProxyDefault implements OpenApiProxy {

    private static final String TAG = "OpenApiProxyDefault";

    @Override
    public void onCreate(BridgeContext context) {}

    @Override
    public void onResume(BridgeContext context) {}

    @Override
    public void onPause(BridgeContext context) {}

    @Override
    public void onDestroy(BridgeContext context) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result, with this proxy, to ActivityResultDispatcher, which routes it on.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results take the same route as activity results, through
        // ActivityResultDispatcher with this proxy.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionWebandgetUserLoginInfo(BridgeRequest<DefaultRequest, GetUserLoginInfoRsp> request) {
        WebLog.info(TAG, "doActionWebandgetUserLoginInfo,req=" + request.data);
        // Returns false without calling back, so this class leaves the request unanswered; the
        // other eleven plain actions follow the same pattern.
        return false;
    }

    @Override
    public boolean doActionWebandloginPop(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebandloginPop,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandlogout(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebandlogout,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandsetTeenModeStatus(BridgeRequest<SetTeenModeStatusReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebandsetTeenModeStatus,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandgetTeenModeStatus(BridgeRequest<DefaultRequest, GetTeenModeStatusRsp> request) {
        WebLog.info(TAG, "doActionWebandgetTeenModeStatus,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandsyncNewFriendMark(BridgeRequest<SyncNewFriendMarkReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebandsyncNewFriendMark,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandsyncUserInfo(BridgeRequest<SyncUserInfoReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebandsyncUserInfo,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandupdateRedDotOfHomePage(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebandupdateRedDotOfHomePage,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandgetTownPhoneRedDot(BridgeRequest<DefaultRequest, GetTownPhoneRedDotRsp> request) {
        WebLog.info(TAG, "doActionWebandgetTownPhoneRedDot,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandremoveTownPhoneMessage(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebandremoveTownPhoneMessage,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandshowTownPhoneMessageLayer(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebandshowTownPhoneMessageLayer,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionWebandshowTownPhoneChatLayer(BridgeRequest<ShowTownPhoneChatLayerReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionWebandshowTownPhoneChatLayer,req=" + request.data);
        return false;
    }

    @Override
    public boolean doActionRegisterwebandonWorldBtnDoublelClick(BridgeRequest<OnWorldBtnDoublelClickReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterwebandonWorldBtnDoublelClick,req=" + request.data);
        // Adds OPEN_EVENT_1 to the event register of the page that sent this request.
        request.context.getEventRegister().registerEvent(OpenEventDefault.OPEN_EVENT_1);
        // Answers at once with an empty DefaultResponse after the event is registered.
        request.callback.callback(new DefaultResponse());
        // True marks the request as handled here, unlike the false of the plain actions.
        return true;
    }

    @Override
    public boolean doActionUnregisterwebandonWorldBtnDoublelClick(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterwebandonWorldBtnDoublelClick,req=" + request.data);
        // Removes the same OPEN_EVENT_1 that the register action adds; the callback below runs
        // without checking whether it was registered.
        request.context.getEventRegister().unregisterEvent(OpenEventDefault.OPEN_EVENT_1);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterwebandTownPhoneChatLayerState(BridgeRequest<TownPhoneChatLayerStateReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterwebandTownPhoneChatLayerState,req=" + request.data);
        // The same steps as the world-button registration, but for OPEN_EVENT_2.
        request.context.getEventRegister().registerEvent(OpenEventDefault.OPEN_EVENT_2);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterwebandTownPhoneChatLayerState(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterwebandTownPhoneChatLayerState,req=" + request.data);
        // Undoes the registration of OPEN_EVENT_2, then answers with an empty DefaultResponse and
        // returns true.
        request.context.getEventRegister().unregisterEvent(OpenEventDefault.OPEN_EVENT_2);
        request.callback.callback(new DefaultResponse());
        return true;
    }
}
