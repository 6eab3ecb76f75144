package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import app.display.WebLog;
import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * Fallback proxy. Unsupported actions only log and return false. Event register and unregister
 * actions are answered here and return true.
 */
public class LiveInteractGameProxyDefault implements LiveInteractGameProxy {
    private static final String TAG = "LiveInteractGameProxyDefault";

    @Override
    public boolean doActionCloseLiveInteractGame(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        // bridgeRequest.data must be non-null in every handler, because toString() is called on it
        // before anything else runs.
        WebLog.info(TAG, "doActionCloseLiveInteractGame,req="+bridgeRequest.data.toString());
        // Returns false without calling the callback, unlike the register handlers, which reply
        // and then return true.
        return false;
    }

    @Override
    public boolean doActionEnableVoiceRecognize(BridgeRequest<EnableVoiceRecognizeReq, EnableVoiceRecognizeRes> bridgeRequest) {
        WebLog.info(TAG, "doActionEnableVoiceRecognize,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetGameEncryptionUid(BridgeRequest<GetGameEncryptionUidReq, GetGameEncryptionUidRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionGetGameEncryptionUid,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetLiveInteractGameDisplayMode(BridgeRequest<DefaultRequest, GetWindowModeRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionGetLiveInteractGameDisplayMode,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionLoadLiveInteractGameProgress(BridgeRequest<LoadLiveInteractGameProgressReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionLoadLiveInteractGameProgress,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionRegisterliveClose(BridgeRequest<LiveCloseReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisterliveClose,req=" + bridgeRequest.data.toString());
        // This literal must match the one in doActionUnregisterliveClose, or the page cannot
        // unsubscribe from liveClose.
        bridgeRequest.context.getEventRegister().registerEvent("liveClose");
        // Registration comes before the reply, so the page is already subscribed when it receives
        // the callback.
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterliveInteractGameWindowChange(BridgeRequest<LiveInteractGameWindowChangeReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisterliveInteractGameWindowChange,req=" + bridgeRequest.data.toString());
        // Must equal LiveInteractGameWindowChangeRspEventMsg.EVENT_NAME and the literal in the
        // matching unregister handler.
        bridgeRequest.context.getEventRegister().registerEvent("liveInteractGameWindowChange");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisternotifyGameCommentMsgEvent(BridgeRequest<NotifyCommentMsgEventReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisternotifyGameCommentMsgEvent,req=" + bridgeRequest.data.toString());
        // Must equal NotifyCommentMsgEventRspEventMsg.EVENT_NAME and the literal in the matching
        // unregister handler.
        bridgeRequest.context.getEventRegister().registerEvent("notifyGameCommentMsgEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisternotifyVoiceRecognizeEvent(BridgeRequest<NotifyCommentMsgEventReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisternotifyVoiceRecognizeEvent,req=" + bridgeRequest.data.toString());
        // The request type is NotifyCommentMsgEventReq, and its webOnly field is not read. The
        // literal must equal NotifyVoiceRecognizeEventRspEventMsg.EVENT_NAME.
        bridgeRequest.context.getEventRegister().registerEvent("notifyVoiceRecognizeEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRoomMsgSetLiveShowInteractGame(BridgeRequest<RoomMsgSetLiveShowInteractGameReq, RoomMsgSetLiveShowInteractGameRsp> bridgeRequest) {
        WebLog.info(TAG, "doActionRoomMsgSetLiveShowInteractGame,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetLiveRoomSlide(BridgeRequest<SetLiveRoomSlideReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionSetLiveRoomSlide,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionSwichGiftEffects(BridgeRequest<SwichGiftEffectsReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionSwichGiftEffects,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionSwitchLiveInteractGameDisplayMode(BridgeRequest<SwitchLiveInteractGameDisplayModeReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionSwitchLiveInteractGameDisplayMode,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionUnregisterliveClose(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisterliveClose,req=" + bridgeRequest.data.toString());
        // Unregister handlers take a DefaultRequest, and each name must be the same string its
        // register handler used.
        bridgeRequest.context.getEventRegister().unregisterEvent("liveClose");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterliveInteractGameWindowChange(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisterliveInteractGameWindowChange,req=" + bridgeRequest.data.toString());
        bridgeRequest.context.getEventRegister().unregisterEvent("liveInteractGameWindowChange");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisternotifyGameCommentMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisternotifyGameCommentMsgEvent,req=" + bridgeRequest.data.toString());
        bridgeRequest.context.getEventRegister().unregisterEvent("notifyGameCommentMsgEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisternotifyVoiceRecognizeEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisternotifyVoiceRecognizeEvent,req=" + bridgeRequest.data.toString());
        bridgeRequest.context.getEventRegister().unregisterEvent("notifyVoiceRecognizeEvent");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUpdateInteractGameWebViewHeight(BridgeRequest<UpdateInteractGameWebViewHeightReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUpdateInteractGameWebViewHeight,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public boolean doActionUpdateVideoFrame(BridgeRequest<UpdateVideoFrameReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUpdateVideoFrame,req=" + bridgeRequest.data.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to ActivityResultDispatcher with this proxy as the target. No result is handled
        // here directly.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * This proxy keeps no state, so the lifecycle hooks have nothing to set up or release.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded the same way as activity results, with this proxy as the target.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }
}
