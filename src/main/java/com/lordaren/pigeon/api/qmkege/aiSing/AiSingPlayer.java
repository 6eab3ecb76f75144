/*
 * Relays player and inference calls from a Hippy script engine to the native handler registered
 * for that engine. Each annotated method hands its own name as the action string, plus its
 * parameters and promise, to a private forward routine. The commands come first, followed by
 * register/unregister pairs for player events. forward looks the handler up in HandlerRegistry on
 * each call and turns the parameter map into JSON text before passing everything on. When no
 * handler exists, it rejects the promise through rejectNotImplemented. Apart from the engine id
 * taken at construction the module holds no state, so it imposes no order on calls.
 */
package com.lordaren.pigeon.api.qmkege.aiSing;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "AiSingPlayerApi". One method per action of AiSingPlayerPlugin, each forwarding to the
 * handler registered under this engine id.
 */
@HippyNativeModule(name = "AiSingPlayerApi")
public class AiSingPlayer extends HippyNativeModuleBase {

    /**
     * Key for every HandlerRegistry lookup. The -1 initializer is replaced in the constructor by
     * the context's engine id. The field is public, so reassigning it later redirects all calls to
     * another engine's handler.
     */
    public int engineId = -1;

    public AiSingPlayer(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Nothing here makes prepare come before play or any other command. Every call reaches the
     * handler unchanged, so sequencing rules, and errors for calls made out of order, belong to
     * the handler.
     */
    @HippyMethod(name = "aiSingPlayerPrepare")
    public void aiSingPlayerPrepare(HippyMap params, Promise promise) {
        forward("aiSingPlayerPrepare", params, promise);
    }

    /**
     * The handler dispatches on the action string, not on the Java method. That string and the
     * HippyMethod name must change together with the handler's matching case. Renaming only the
     * Java method changes nothing for script or handler.
     */
    @HippyMethod(name = "aiSongInference")
    public void aiSongInference(HippyMap params, Promise promise) {
        forward("aiSongInference", params, promise);
    }

    @HippyMethod(name = "aiSingPlayerPlay")
    public void aiSingPlayerPlay(HippyMap params, Promise promise) {
        forward("aiSingPlayerPlay", params, promise);
    }

    @HippyMethod(name = "aiSingPlayerPause")
    public void aiSingPlayerPause(HippyMap params, Promise promise) {
        forward("aiSingPlayerPause", params, promise);
    }

    @HippyMethod(name = "aiSingPlayerStop")
    public void aiSingPlayerStop(HippyMap params, Promise promise) {
        forward("aiSingPlayerStop", params, promise);
    }

    @HippyMethod(name = "aiSingPlayerGetState")
    public void aiSingPlayerGetState(HippyMap params, Promise promise) {
        forward("aiSingPlayerGetState", params, promise);
    }

    @HippyMethod(name = "aiSingPlayerDestroy")
    public void aiSingPlayerDestroy(HippyMap params, Promise promise) {
        forward("aiSingPlayerDestroy", params, promise);
    }

    @HippyMethod(name = "aiSingNativeInferenceSucc")
    public void aiSingNativeInferenceSucc(HippyMap params, Promise promise) {
        forward("aiSingNativeInferenceSucc", params, promise);
    }

    @HippyMethod(name = "aiSingStopNativeInference")
    public void aiSingStopNativeInference(HippyMap params, Promise promise) {
        forward("aiSingStopNativeInference", params, promise);
    }

    /**
     * Ten register/unregister pairs follow, one per player event. Each half is forwarded like any
     * command. The module keeps no subscription list, so a missing unregister is not cleaned up
     * here.
     */
    @HippyMethod(name = "registeronAiSingPlayerPlay")
    public void registeronAiSingPlayerPlay(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerPlay", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerPlay")
    public void unregisteronAiSingPlayerPlay(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerPlay", params, promise);
    }

    @HippyMethod(name = "registeronAiSingPlayerPause")
    public void registeronAiSingPlayerPause(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerPause", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerPause")
    public void unregisteronAiSingPlayerPause(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerPause", params, promise);
    }

    @HippyMethod(name = "registeronAiSingPlayerStop")
    public void registeronAiSingPlayerStop(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerStop", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerStop")
    public void unregisteronAiSingPlayerStop(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerStop", params, promise);
    }

    @HippyMethod(name = "registeronAiSingPlayerPrepared")
    public void registeronAiSingPlayerPrepared(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerPrepared", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerPrepared")
    public void unregisteronAiSingPlayerPrepared(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerPrepared", params, promise);
    }

    @HippyMethod(name = "registeronAiSingPlayerComplete")
    public void registeronAiSingPlayerComplete(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerComplete", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerComplete")
    public void unregisteronAiSingPlayerComplete(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerComplete", params, promise);
    }

    @HippyMethod(name = "registeronAiSingPlayerError")
    public void registeronAiSingPlayerError(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerError", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerError")
    public void unregisteronAiSingPlayerError(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerError", params, promise);
    }

    @HippyMethod(name = "registeronAiSingPlayerProgress")
    public void registeronAiSingPlayerProgress(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerProgress", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerProgress")
    public void unregisteronAiSingPlayerProgress(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerProgress", params, promise);
    }

    @HippyMethod(name = "registeronAiSingPlayerBuffering")
    public void registeronAiSingPlayerBuffering(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerBuffering", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerBuffering")
    public void unregisteronAiSingPlayerBuffering(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerBuffering", params, promise);
    }

    @HippyMethod(name = "registeronAiSingPlayerBuffered")
    public void registeronAiSingPlayerBuffered(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerBuffered", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerBuffered")
    public void unregisteronAiSingPlayerBuffered(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerBuffered", params, promise);
    }

    @HippyMethod(name = "registeronAiSingPlayerDestroy")
    public void registeronAiSingPlayerDestroy(HippyMap params, Promise promise) {
        forward("registeronAiSingPlayerDestroy", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSingPlayerDestroy")
    public void unregisteronAiSingPlayerDestroy(HippyMap params, Promise promise) {
        forward("unregisteronAiSingPlayerDestroy", params, promise);
    }

    private void forward(String action, HippyMap params, Promise promise) {
        // The handler is fetched per call rather than cached, so registering or replacing it in
        // HandlerRegistry takes effect on the very next call.
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        // With no handler for this engine the call ends here. The promise is rejected and the
        // action is dropped, not queued for a handler registered later.
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // For params {"id":1} on aiSingPlayerPlay, the handler gets ("aiSingPlayerPlay",
        // "{\"id\":1}", promise). Null params become an empty string instead of JSON text. The
        // promise goes through unsettled, so the handler is what resolves or rejects it.
        handler.call(action, params != null ? params.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        // A new map is built for each rejection, so no map is shared between promises. The code is
        // pushed as a long beside a fixed message.
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
}
