/*
 * Bridges calls from a Hippy script engine to a native handler looked up by engine id. Each
 * annotated method passes its own name as the action string, together with the call's parameters
 * and promise, to one private forward routine. forward fetches the handler from HandlerRegistry on
 * every call, turns the parameter map into JSON text and hands everything over. If no handler is
 * registered for the engine, it rejects the promise through rejectNotImplemented instead. The
 * module keeps no state beyond the engine id captured at construction.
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
 * Exposed to Evvivo as "AiSingApi". One method per action of AiSingPlugin, each forwarding to the
 * handler registered under this engine id.
 */
@HippyNativeModule(name = "AiSingApi")
public class AiSing extends HippyNativeModuleBase {

    /**
     * Key for every HandlerRegistry lookup. The -1 initializer is overwritten by the constructor.
     * Because the field is public and mutable, reassigning it sends every later call to another
     * engine's handler.
     */
    public int engineId = -1;

    public AiSing(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "checkHeadSet")
    public void checkHeadSet(HippyMap params, Promise promise) {
        forward("checkHeadSet", params, promise);
    }

    @HippyMethod(name = "getDraftProductList")
    public void getDraftProductList(HippyMap params, Promise promise) {
        forward("getDraftProductList", params, promise);
    }

    @HippyMethod(name = "aiSingCloseView")
    public void aiSingCloseView(HippyMap params, Promise promise) {
        forward("aiSingCloseView", params, promise);
    }

    @HippyMethod(name = "aiSingPausePlay")
    public void aiSingPausePlay(HippyMap params, Promise promise) {
        forward("aiSingPausePlay", params, promise);
    }

    @HippyMethod(name = "aiSingCloseRecordPage")
    public void aiSingCloseRecordPage(HippyMap params, Promise promise) {
        forward("aiSingCloseRecordPage", params, promise);
    }

    @HippyMethod(name = "aiSingExitPreviewPage")
    public void aiSingExitPreviewPage(HippyMap params, Promise promise) {
        forward("aiSingExitPreviewPage", params, promise);
    }

    @HippyMethod(name = "aiSingPayFinish")
    public void aiSingPayFinish(HippyMap params, Promise promise) {
        forward("aiSingPayFinish", params, promise);
    }

    @HippyMethod(name = "aiSingChangeAudioType")
    public void aiSingChangeAudioType(HippyMap params, Promise promise) {
        forward("aiSingChangeAudioType", params, promise);
    }

    @HippyMethod(name = "aiSingGetAudioStatus")
    public void aiSingGetAudioStatus(HippyMap params, Promise promise) {
        forward("aiSingGetAudioStatus", params, promise);
    }

    @HippyMethod(name = "jumpReviseSongCenter")
    public void jumpReviseSongCenter(HippyMap params, Promise promise) {
        forward("jumpReviseSongCenter", params, promise);
    }

    @HippyMethod(name = "aiSingGetModelType")
    public void aiSingGetModelType(HippyMap params, Promise promise) {
        forward("aiSingGetModelType", params, promise);
    }

    @HippyMethod(name = "aiSingHasModel")
    public void aiSingHasModel(HippyMap params, Promise promise) {
        forward("aiSingHasModel", params, promise);
    }

    @HippyMethod(name = "aiSingLoadModel")
    public void aiSingLoadModel(HippyMap params, Promise promise) {
        forward("aiSingLoadModel", params, promise);
    }

    @HippyMethod(name = "aiSingLocalUploads")
    public void aiSingLocalUploads(HippyMap params, Promise promise) {
        forward("aiSingLocalUploads", params, promise);
    }

    @HippyMethod(name = "aiSingCloseQuickRecordEvent")
    public void aiSingCloseQuickRecordEvent(HippyMap params, Promise promise) {
        forward("aiSingCloseQuickRecordEvent", params, promise);
    }

    @HippyMethod(name = "aiSingDownloadProduct")
    public void aiSingDownloadProduct(HippyMap params, Promise promise) {
        forward("aiSingDownloadProduct", params, promise);
    }

    /**
     * Register and unregister actions take the same path as every other method. The module keeps
     * no record of registrations, so pairing them up is left to the handler.
     */
    @HippyMethod(name = "registeronAiSameVoiceAudioLoadResult")
    public void registeronAiSameVoiceAudioLoadResult(HippyMap params, Promise promise) {
        forward("registeronAiSameVoiceAudioLoadResult", params, promise);
    }

    @HippyMethod(name = "unregisteronAiSameVoiceAudioLoadResult")
    public void unregisteronAiSameVoiceAudioLoadResult(HippyMap params, Promise promise) {
        forward("unregisteronAiSameVoiceAudioLoadResult", params, promise);
    }

    private void forward(String action, HippyMap params, Promise promise) {
        // The handler is looked up on each call rather than cached, so a handler registered after
        // this module was built is still reached.
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // For params {"id":1} on checkHeadSet, the handler gets ("checkHeadSet", "{\"id\":1}",
        // promise). Null params become an empty string instead of JSON text. The promise is passed
        // on unsettled, so settling it is up to the handler.
        handler.call(action, params != null ? params.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        // Stored with pushLong, so the code reaches the script as a number, next to a fixed
        // message.
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
}
