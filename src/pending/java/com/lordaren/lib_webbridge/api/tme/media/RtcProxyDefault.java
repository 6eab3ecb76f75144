package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback RtcProxy: only TRTC state event registration is handled, and every other action logs
 * its request and returns false without answering the callback.
 */
public class RtcProxyDefault implements RtcProxy {

    private static final String TAG = "rtcProxyDefault";

    @Override
    public boolean doActionRegisterTRTCStateEvent(final BridgeRequest<TRTCStateEventReq, DefaultResponse> bridgeRequest) {
        // Logging calls data.toString(), so a request with null data throws here, before the event
        // is registered.
        WebLog.info(TAG, "doActionRegisterTRTCStateEvent,req=" + bridgeRequest.data.toString());
        // This event name must match the one unregistered below, or the subscription would never
        // be removed.
        bridgeRequest.context.getEventRegister().registerEvent("TRTCStateEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        // Only the two event actions return true, each after answering the callback.
        return true;
    }

    @Override
    public boolean doActionUnregisterTRTCStateEvent(final BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisterTRTCStateEvent,req=" + bridgeRequest.data.toString());
        bridgeRequest.context.getEventRegister().unregisterEvent("TRTCStateEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionEnable3DSpatialAudioEffect(final BridgeRequest<Enable3DSpatialAudioEffectReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionEnable3DSpatialAudioEffect,req=" + bridgeRequest.data.toString());
        // Returns false and never invokes the callback; every RTC action below behaves the same
        // way.
        return false;
    }

    @Override
    public boolean doActionEnterRoom(final BridgeRequest<EnterRoomReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionEnterRoom,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionExitRoom(final BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionExitRoom,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionPlayStream(final BridgeRequest<PlayStreamReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionPlayStream,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionPullRemoteStream(final BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionPullRemoteStream,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionPushStream(final BridgeRequest<PushStreamReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionPushStream,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetBps(final BridgeRequest<SetBpsReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionSetBps,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionStopPullRemoteStream(final BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionStopPullRemoteStream,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionStopPushStream(final BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionStopPushStream,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionUpdateSelf3DSpatialPosition(final BridgeRequest<UpdateSelf3DSpatialPositionReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUpdateSelf3DSpatialPosition,req=" + bridgeRequest.data.toString());
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Passes results to the dispatcher with this proxy as target; this class adds no handling
        // of its own.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * The class holds no state beyond its tag, so the lifecycle hooks have nothing to do.
     */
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go through the same dispatcher as activity results.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }
}
