package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Default implement of {@link TmetownProxy}.
 */
public class TmetownProxyDefault implements TmetownProxy {
    private static final String TAG = "tmetownProxyDefault";

    public TmetownProxyDefault() {
    }


    /**
     * Lifecycle hooks do nothing here, because this default keeps no state to set up or release.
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
     * Activity results go to the shared dispatcher with this proxy as the target.
     */
    @Override
    public void onActivityResult(int req, int res, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, req, res, data);
    }


    /**
     * Permission results take the same route as activity results, with this proxy as the target.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Each action that only logs returns false, which reports it as not handled, and it never
     * invokes the request callback. request.data must not be null, because its toString is called
     * for the log.
     */
    @Override
    public boolean doActionScreenHide(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionScreenHide,req=" + request.data.toString());

        return false;
    }

    /**
     * Register and unregister are the only actions handled here. Each changes the TownStateEvent
     * entry in the context's event register, replies with an empty DefaultResponse and returns
     * true.
     */
    @Override
    public boolean doActionRegisterTownStateEvent(BridgeRequest<TownStateEventReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisterTownStateEvent,req=" + request.data.toString());
        // Registration comes before the reply, so the subscription is already in place when the
        // page gets its answer.
        request.context.getEventRegister().register(TownStateEventRspEventMsg.EVENT_NAME);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterTownStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterTownStateEvent,req=" + request.data.toString());
        // This must use the same EVENT_NAME as doActionRegisterTownStateEvent, or the pair will
        // not match.
        request.context.getEventRegister().unregister(TownStateEventRspEventMsg.EVENT_NAME);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionToast(BridgeRequest<ToastReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionToast,req=" + request.data.toString());

        return false;
    }

    @Override
    public boolean doActionScreenShow(BridgeRequest<ScreenShowReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionScreenShow,req=" + request.data.toString());

        return false;
    }

    @Override
    public boolean doActionTownSendGift(BridgeRequest<TownSendGiftReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionTownSendGift,req=" + request.data.toString());

        return false;
    }

    @Override
    public boolean doActionLyricHide(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionLyricHide,req=" + request.data.toString());

        return false;
    }

    /**
     * This returns false without building a SetOriginalStateRsp, so no response of that type
     * leaves here.
     */
    @Override
    public boolean doActionSetOriginalState(BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp> request) {
        WebLog.info(TAG, "doActionSetOriginalState,req=" + request.data.toString());

        return false;
    }

    @Override
    public boolean doActionTunePanelShow(BridgeRequest<TunePanelShowReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionTunePanelShow,req=" + request.data.toString());

        return false;
    }

    @Override
    public boolean doActionLyricShow(BridgeRequest<LyricShowReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionLyricShow,req=" + request.data.toString());

        return false;
    }

    @Override
    public boolean doActionSetTone(BridgeRequest<SetToneReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSetTone,req=" + request.data.toString());

        return false;
    }

    @Override
    public boolean doActionTunePanelHide(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionTunePanelHide,req=" + request.data.toString());

        return false;
    }


    @Override
    public boolean doActionSwitchGameType(BridgeRequest<SwitchGameTypeReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionSwitchGameType,req=" + request.data.toString());

        return false;
    }

}
