package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Handler for the RTC bridge actions, with one method per action dispatched by RtcPlugin. Each
 * method receives the parsed request together with the callback that answers the page. Its boolean
 * is returned unchanged by RtcPlugin.onEvent.
 */
public interface RtcProxy extends LifecycleListener {
    boolean doActionEnterRoom(BridgeRequest<EnterRoomReq, DefaultResponse> req);

    boolean doActionExitRoom(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionPushStream(BridgeRequest<PushStreamReq, DefaultResponse> req);

    boolean doActionStopPushStream(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionPullRemoteStream(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionStopPullRemoteStream(BridgeRequest<DefaultRequest, DefaultResponse> req);

    boolean doActionPlayStream(BridgeRequest<PlayStreamReq, DefaultResponse> req);

    boolean doActionSetBps(BridgeRequest<SetBpsReq, DefaultResponse> req);

    boolean doActionEnable3DSpatialAudioEffect(BridgeRequest<Enable3DSpatialAudioEffectReq, DefaultResponse> req);

    boolean doActionUpdateSelf3DSpatialPosition(BridgeRequest<UpdateSelf3DSpatialPositionReq, DefaultResponse> req);

    boolean doActionRegisterTRTCStateEvent(BridgeRequest<TRTCStateEventReq, DefaultResponse> req);

    boolean doActionUnregisterTRTCStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * Lifecycle hooks redeclared from LifecycleListener, so the whole contract of an RTC proxy can
     * be read in one place.
     */
    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
