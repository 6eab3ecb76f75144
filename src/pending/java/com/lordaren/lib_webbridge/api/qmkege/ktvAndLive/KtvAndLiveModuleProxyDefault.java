package com.lordaren.lib_webbridge.api.qmkege.ktvAndLive;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback handler. Register and unregister toggle the page's subscription to the ObserveRoomImMsg
 * event and reply at once with an empty DefaultResponse.
 */
public class KtvAndLiveModuleProxyDefault implements KtvAndLiveModuleProxy {
    private static final String TAG = "KtvAndLiveModuleProxyDefault";

    /**
     * Must match the name the event sender uses, or registered pages would not receive its events.
     */
    private static final String EVENT_TAG = KtvAndLiveModuleEventDefault.KTVANDLIVEMODULE_EVENT_1;
    @Override
    public boolean doActionRegisterObserveRoomImMsg(BridgeRequest<ObserveRoomImMsgReq, DefaultResponse> request) {
        // request.data must be non-null, because toString is called on it for the log.
        WebLog.info(TAG, "doActionRegisterObserveRoomImMsg,req=" + request.data.toString());

        // emMsgTypeList from the request is not read here; the whole event name is registered.
        request.context.getEventRegister().registerEvent(EVENT_TAG);

        // Replies with success before returning true.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterObserveRoomImMsg(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisterObserveRoomImMsg,req=" + request.data.toString());

        request.context.getEventRegister().unregisterEvent(EVENT_TAG);

        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }

    @Override
    public void onPause(BridgeContext bridgeContext) {
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {
    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to ActivityResultDispatcher; the lifecycle hooks above do nothing.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
