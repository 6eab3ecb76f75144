package com.lordaren.lib_webbridge.api.qmkege.player;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * This is the fallback proxy. Only the event Register and Unregister actions do real work here.
 * Every other player action is only logged and returns false, with no response sent.
 */
public class MusicPlayerApiProxyDefault implements MusicPlayerApiProxy {


    /**
     * This is the tag for every WebLog line written by this class.
     */
    private static final String TAG = "MusicPlayerApiProxyDefault";

    @Override
    public boolean doActionRegisteronMusicPlayerComplete(BridgeRequest<OnCompleteEventReq, DefaultResponse> request) {
        // request.data is dereferenced for the log line, so every call needs non-null data. A null
        // request body throws here, before anything is registered or answered.
        WebLog.info( TAG, "doActionRegisteronMusicPlayerComplete,req=" + request.data.toString());
        // This event name must match the string passed to unregister in
        // doActionUnregisteronMusicPlayerComplete. The other Register methods follow the same
        // pattern, each with its own event name.
        request.context.getEventRegister().register("onMusicPlayerComplete");
        // Registration happens before the success callback, so the page is already subscribed when
        // it learns the call succeeded. An empty DefaultResponse serves as the success result.
        request.callback.callback(new DefaultResponse());
        // True goes together with the callback having been called. Every Register and Unregister
        // method here follows this order: log, register or unregister, callback, return true.
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerError(BridgeRequest<OnErrorEventReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionRegisteronMusicPlayerError,req=" + request.data.toString());
        request.context.getEventRegister().register("onMusicPlayerError");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPause(BridgeRequest<OnPauseEventReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionRegisteronMusicPlayerPause,req=" + request.data.toString());
        request.context.getEventRegister().register("onMusicPlayerPause");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPlay(BridgeRequest<OnPlayEventReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionRegisteronMusicPlayerPlay,req=" + request.data.toString());
        request.context.getEventRegister().register("onMusicPlayerPlay");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPlayListReplaced(BridgeRequest<OnMusicPlayerPlayListReplacedReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionRegisteronMusicPlayerPlayListReplaced,req=" + request.data.toString());
        request.context.getEventRegister().register("onMusicPlayerPlayListReplaced");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPlayProgress(BridgeRequest<OnPlayProgressReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionRegisteronMusicPlayerPlayProgress,req=" + request.data.toString());
        request.context.getEventRegister().register("onMusicPlayerPlayProgress");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPrepared(BridgeRequest<OnPreparedEventReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionRegisteronMusicPlayerPrepared,req=" + request.data.toString());
        request.context.getEventRegister().register("onMusicPlayerPrepared");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerStop(BridgeRequest<OnStopEventReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionRegisteronMusicPlayerStop,req=" + request.data.toString());
        request.context.getEventRegister().register("onMusicPlayerStop");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerComplete(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionUnregisteronMusicPlayerComplete,req=" + request.data.toString());
        // This must use exactly the name registered in doActionRegisteronMusicPlayerComplete.
        // Otherwise the earlier registration stays in place while the page is still told that the
        // call succeeded.
        request.context.getEventRegister().unregister("onMusicPlayerComplete");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerError(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionUnregisteronMusicPlayerError,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onMusicPlayerError");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPause(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionUnregisteronMusicPlayerPause,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onMusicPlayerPause");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPlay(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionUnregisteronMusicPlayerPlay,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onMusicPlayerPlay");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPlayListReplaced(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionUnregisteronMusicPlayerPlayListReplaced,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onMusicPlayerPlayListReplaced");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPlayProgress(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionUnregisteronMusicPlayerPlayProgress,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onMusicPlayerPlayProgress");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPrepared(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionUnregisteronMusicPlayerPrepared,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onMusicPlayerPrepared");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerStop(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionUnregisteronMusicPlayerStop,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onMusicPlayerStop");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionAppendToMusicPlayerPlayList(BridgeRequest<AppendToMusicPlayerPlayListReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionAppendToMusicPlayerPlayList,req=" + request.data.toString());
        // This returns false without calling request.callback, so the page gets no response from
        // this method. Appending to the play list needs an overriding proxy; the same applies to
        // every action from here to doActionStopMusic.
        return false;
    }

    @Override
    public boolean doActionGetPlayMode(BridgeRequest<DefaultRequest, GetPlayModeRsp> request) {
        WebLog.info( TAG, "doActionGetPlayMode,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPlayVolume(BridgeRequest<DefaultRequest, GetPlayVolumeRsp> request) {
        WebLog.info( TAG, "doActionGetPlayVolume,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPlayingSongInfo(BridgeRequest<DefaultRequest, GetPlayingSongInfoRsp> request) {
        WebLog.info( TAG, "doActionGetPlayingSongInfo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPlayingState(BridgeRequest<DefaultRequest, GetPlayingStateRsp> request) {
        WebLog.info( TAG, "doActionGetPlayingState,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionJumpToMusicPlayer(BridgeRequest<JumpToMusicPlayerReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionJumpToMusicPlayer,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionPauseMusic(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionPauseMusic,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionPlayMusic(BridgeRequest<PlayMusicReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionPlayMusic,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionReplaceAll(BridgeRequest<ReplaceAllReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionReplaceAll,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSeekPosition(BridgeRequest<SeekPositionReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionSeekPosition,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetPlayMode(BridgeRequest<SetPlayModeReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionSetPlayMode,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionSetPlayVolume(BridgeRequest<SetPlayVolumeReq, DefaultResponse> request) {
        WebLog.info( TAG, "doActionSetPlayVolume,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionStopMusic(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info( TAG, "doActionStopMusic,req=" + request.data.toString());
        return false;
    }

    /**
     * The lifecycle hooks do nothing because this class keeps no state of its own. Event
     * registrations are held by the context's EventRegister instead.
     */
    @Override
    public void onCreate(BridgeContext ctx) {

    }

    @Override
    public void onResume(BridgeContext ctx) {

    }

    @Override
    public void onPause(BridgeContext ctx) {

    }

    @Override
    public void onDestroy(BridgeContext ctx) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are handed to ActivityResultDispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are handed to ActivityResultDispatcher in the same way, with this proxy
        // as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

}
