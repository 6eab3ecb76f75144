/*
 * Relays the music player's commands, queries and event subscriptions from script to native code.
 * Every exported method only names its action and calls forward, which asks HandlerRegistry for
 * the handler of this module's engine id, turns the parameter map into JSON text and hands it,
 * with the action and the Promise, to that handler. No playback state lives here: play, pause,
 * seek, volume and mode belong to the handler, and the promise is settled by the handler or, when
 * none is registered, rejected by this class.
 */
package com.lordaren.pigeon.api.qmkege.player;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "MusicPlayerApi". One method per action of MusicPlayerPlugin, each forwarding to the
 * handler registered under this engine id.
 */
@HippyNativeModule(name = "MusicPlayerApi")
public class MusicPlayer extends HippyNativeModuleBase {

    /**
     * Public and set from the context in the constructor; forward reads it anew on each call, so
     * changing it redirects later calls to another engine's handler.
     */
    public int engineId = -1;

    public MusicPlayer(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Playback commands are forwarded with no check on call order: a pause or seek before any play
     * reaches the handler just the same.
     */
    @HippyMethod(name = "playMusic")
    public void playMusic(HippyMap params, Promise promise) {
        forward("playMusic", params, promise);
    }

    @HippyMethod(name = "pauseMusic")
    public void pauseMusic(HippyMap params, Promise promise) {
        forward("pauseMusic", params, promise);
    }

    @HippyMethod(name = "stopMusic")
    public void stopMusic(HippyMap params, Promise promise) {
        forward("stopMusic", params, promise);
    }

    @HippyMethod(name = "seekPosition")
    public void seekPosition(HippyMap params, Promise promise) {
        // Whatever position value the map carries is passed through unchecked inside the JSON
        // text.
        forward("seekPosition", params, promise);
    }

    @HippyMethod(name = "replaceAll")
    public void replaceAll(HippyMap params, Promise promise) {
        forward("replaceAll", params, promise);
    }

    @HippyMethod(name = "getPlayingSongInfo")
    public void getPlayingSongInfo(HippyMap params, Promise promise) {
        // Queries return void like every other method here, so the song info reaches the script
        // only when the handler resolves the promise.
        forward("getPlayingSongInfo", params, promise);
    }

    @HippyMethod(name = "getPlayingState")
    public void getPlayingState(HippyMap params, Promise promise) {
        forward("getPlayingState", params, promise);
    }

    @HippyMethod(name = "jumpToMusicPlayer")
    public void jumpToMusicPlayer(HippyMap params, Promise promise) {
        forward("jumpToMusicPlayer", params, promise);
    }

    @HippyMethod(name = "appendToMusicPlayerPlayList")
    public void appendToMusicPlayerPlayList(HippyMap params, Promise promise) {
        forward("appendToMusicPlayerPlayList", params, promise);
    }

    @HippyMethod(name = "getPlayVolume")
    public void getPlayVolume(HippyMap params, Promise promise) {
        forward("getPlayVolume", params, promise);
    }

    /**
     * No range check on the volume happens here; the handler sees exactly the value the script
     * sent.
     */
    @HippyMethod(name = "setPlayVolume")
    public void setPlayVolume(HippyMap params, Promise promise) {
        forward("setPlayVolume", params, promise);
    }

    @HippyMethod(name = "getPlayMode")
    public void getPlayMode(HippyMap params, Promise promise) {
        forward("getPlayMode", params, promise);
    }

    @HippyMethod(name = "setPlayMode")
    public void setPlayMode(HippyMap params, Promise promise) {
        forward("setPlayMode", params, promise);
    }

    /**
     * Each event has a register and an unregister action; the module keeps no list of listeners,
     * so a second register, or an unregister with no register before it, is forwarded like any
     * other call and the handler decides what it means.
     */
    @HippyMethod(name = "registeronMusicPlayerPlayListReplaced")
    public void registeronMusicPlayerPlayListReplaced(HippyMap params, Promise promise) {
        forward("registeronMusicPlayerPlayListReplaced", params, promise);
    }

    @HippyMethod(name = "unregisteronMusicPlayerPlayListReplaced")
    public void unregisteronMusicPlayerPlayListReplaced(HippyMap params, Promise promise) {
        forward("unregisteronMusicPlayerPlayListReplaced", params, promise);
    }

    @HippyMethod(name = "registeronMusicPlayerPlay")
    public void registeronMusicPlayerPlay(HippyMap params, Promise promise) {
        forward("registeronMusicPlayerPlay", params, promise);
    }

    @HippyMethod(name = "unregisteronMusicPlayerPlay")
    public void unregisteronMusicPlayerPlay(HippyMap params, Promise promise) {
        forward("unregisteronMusicPlayerPlay", params, promise);
    }

    @HippyMethod(name = "registeronMusicPlayerPause")
    public void registeronMusicPlayerPause(HippyMap params, Promise promise) {
        forward("registeronMusicPlayerPause", params, promise);
    }

    @HippyMethod(name = "unregisteronMusicPlayerPause")
    public void unregisteronMusicPlayerPause(HippyMap params, Promise promise) {
        forward("unregisteronMusicPlayerPause", params, promise);
    }

    @HippyMethod(name = "registeronMusicPlayerStop")
    public void registeronMusicPlayerStop(HippyMap params, Promise promise) {
        forward("registeronMusicPlayerStop", params, promise);
    }

    @HippyMethod(name = "unregisteronMusicPlayerStop")
    public void unregisteronMusicPlayerStop(HippyMap params, Promise promise) {
        forward("unregisteronMusicPlayerStop", params, promise);
    }

    @HippyMethod(name = "registeronMusicPlayerPrepared")
    public void registeronMusicPlayerPrepared(HippyMap params, Promise promise) {
        forward("registeronMusicPlayerPrepared", params, promise);
    }

    @HippyMethod(name = "unregisteronMusicPlayerPrepared")
    public void unregisteronMusicPlayerPrepared(HippyMap params, Promise promise) {
        forward("unregisteronMusicPlayerPrepared", params, promise);
    }

    @HippyMethod(name = "registeronMusicPlayerComplete")
    public void registeronMusicPlayerComplete(HippyMap params, Promise promise) {
        forward("registeronMusicPlayerComplete", params, promise);
    }

    @HippyMethod(name = "unregisteronMusicPlayerComplete")
    public void unregisteronMusicPlayerComplete(HippyMap params, Promise promise) {
        forward("unregisteronMusicPlayerComplete", params, promise);
    }

    @HippyMethod(name = "registeronMusicPlayerError")
    public void registeronMusicPlayerError(HippyMap params, Promise promise) {
        forward("registeronMusicPlayerError", params, promise);
    }

    @HippyMethod(name = "unregisteronMusicPlayerError")
    public void unregisteronMusicPlayerError(HippyMap params, Promise promise) {
        forward("unregisteronMusicPlayerError", params, promise);
    }

    @HippyMethod(name = "registeronMusicPlayerPlayProgress")
    public void registeronMusicPlayerPlayProgress(HippyMap params, Promise promise) {
        // Only the subscription request passes through here; this class emits no progress events
        // itself.
        forward("registeronMusicPlayerPlayProgress", params, promise);
    }

    @HippyMethod(name = "unregisteronMusicPlayerPlayProgress")
    public void unregisteronMusicPlayerPlayProgress(HippyMap params, Promise promise) {
        forward("unregisteronMusicPlayerPlayProgress", params, promise);
    }

    private void forward(String action, HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        // With no handler for the engine, the promise is rejected and the action is dropped, not
        // queued.
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // An absent map is sent as an empty string instead of JSON, so the handler has to accept
        // both forms.
        handler.call(action, params != null ? params.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
}
