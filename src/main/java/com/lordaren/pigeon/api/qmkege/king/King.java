/*
 * Forwards a set of navigation, query and setting calls from a Hippy script engine to the native
 * handler registered for this module's engine id. Every annotated method passes its own name as
 * the action string, plus parameters and promise, to a private forward routine. forward fetches
 * the handler from HandlerRegistry per call and serializes the parameter map to JSON text. When no
 * handler is found, it rejects the promise via rejectNotImplemented. No values are cached here, so
 * every answer comes fresh from the handler.
 */
package com.lordaren.pigeon.api.qmkege.king;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "KingApi". One method per action of KingPlugin, each forwarding to the
 * handler registered under this engine id.
 */
@HippyNativeModule(name = "KingApi")
public class King extends HippyNativeModuleBase {

    /**
     * Set from the context in the constructor. Changing this public field later makes every call
     * look up a different engine's handler.
     */
    public int engineId = -1;

    public King(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "jumpToBounty")
    public void jumpToBounty(HippyMap params, Promise promise) {
        forward("jumpToBounty", params, promise);
    }

    @HippyMethod(name = "sendPkMatchSongs")
    public void sendPkMatchSongs(HippyMap params, Promise promise) {
        forward("sendPkMatchSongs", params, promise);
    }

    @HippyMethod(name = "kingBack")
    public void kingBack(HippyMap params, Promise promise) {
        forward("kingBack", params, promise);
    }

    @HippyMethod(name = "kingSongCheckedAudio")
    public void kingSongCheckedAudio(HippyMap params, Promise promise) {
        forward("kingSongCheckedAudio", params, promise);
    }

    /**
     * Answered by the handler like every other action. When no handler exists, the promise is
     * rejected rather than resolved with a negative answer, so callers see an error, not
     * "unsupported".
     */
    @HippyMethod(name = "isSupport")
    public void isSupport(HippyMap params, Promise promise) {
        forward("isSupport", params, promise);
    }

    @HippyMethod(name = "jumpToKingAlbumDetail")
    public void jumpToKingAlbumDetail(HippyMap params, Promise promise) {
        forward("jumpToKingAlbumDetail", params, promise);
    }

    @HippyMethod(name = "jumpToGreateMasterSing")
    public void jumpToGreateMasterSing(HippyMap params, Promise promise) {
        forward("jumpToGreateMasterSing", params, promise);
    }

    @HippyMethod(name = "jumpToGreateMasterHome")
    public void jumpToGreateMasterHome(HippyMap params, Promise promise) {
        forward("jumpToGreateMasterHome", params, promise);
    }

    @HippyMethod(name = "jumpToShare")
    public void jumpToShare(HippyMap params, Promise promise) {
        forward("jumpToShare", params, promise);
    }

    @HippyMethod(name = "jumpToGreateMasterShare")
    public void jumpToGreateMasterShare(HippyMap params, Promise promise) {
        forward("jumpToGreateMasterShare", params, promise);
    }

    @HippyMethod(name = "getAvatarActive")
    public void getAvatarActive(HippyMap params, Promise promise) {
        forward("getAvatarActive", params, promise);
    }

    /**
     * The get/set pairs for avatar state and background music volume store nothing on this side.
     * Each get asks the handler afresh, and the value exists only in what the handler returns
     * through the promise.
     */
    @HippyMethod(name = "setAvatarActive")
    public void setAvatarActive(HippyMap params, Promise promise) {
        forward("setAvatarActive", params, promise);
    }

    @HippyMethod(name = "jumpToFriendPk")
    public void jumpToFriendPk(HippyMap params, Promise promise) {
        forward("jumpToFriendPk", params, promise);
    }

    @HippyMethod(name = "getRankRecord")
    public void getRankRecord(HippyMap params, Promise promise) {
        forward("getRankRecord", params, promise);
    }

    @HippyMethod(name = "getBgMusicVolume")
    public void getBgMusicVolume(HippyMap params, Promise promise) {
        forward("getBgMusicVolume", params, promise);
    }

    @HippyMethod(name = "setBgMusicVolume")
    public void setBgMusicVolume(HippyMap params, Promise promise) {
        forward("setBgMusicVolume", params, promise);
    }

    @HippyMethod(name = "notifyToDoPreloadAssets")
    public void notifyToDoPreloadAssets(HippyMap params, Promise promise) {
        forward("notifyToDoPreloadAssets", params, promise);
    }

    @HippyMethod(name = "getKingPreloadAssetsStatus")
    public void getKingPreloadAssetsStatus(HippyMap params, Promise promise) {
        forward("getKingPreloadAssetsStatus", params, promise);
    }

    private void forward(String action, HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // For params {"volume":50} on setBgMusicVolume, the handler gets ("setBgMusicVolume",
        // "{\"volume\":50}", promise). Null params arrive as an empty string, and the promise
        // stays the handler's to settle.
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
