/*
 * Gives a Hippy engine two playback calls under the name OriginMusicPlayApi, each relayed to the
 * NativeCallHandler that HandlerRegistry holds for this engine's id. Without a handler the promise
 * is rejected on the spot; with one, the promise is handed over together with the call name and
 * the parameters as JSON text.
 */
package com.lordaren.pigeon.api.qmkege.originMusic;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import registry.HandlerRegistry;

/**
 *    播放管理
 */
@HippyNativeModule(name = "OriginMusicPlayApi")
public class OriginMusicPlay extends HippyNativeModuleBase {

    public int engineId = -1;

    public OriginMusicPlay(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * The method name keeps its capital first letter both in the annotation and in the string sent
     * to the handler, so script callers must use that exact spelling.
     */
    @HippyMethod(name = "AddOriginMusicToPlayList")
    public void AddOriginMusicToPlayList(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The handler sees only this text, for example {"a":1} for a map with key "a" and value 1,
        // or "" when params is null.
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("AddOriginMusicToPlayList", paramsStr, promise);
    }

    @HippyMethod(name = "playOriginMusic")
    public void playOriginMusic(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("playOriginMusic", paramsStr, promise);
    }

    /**
     * A fresh reason map per call means no two rejections share an object.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap reason = new HippyMap();
        reason.pushLong("code", -20);
        reason.pushString("message", "not implement yet");
        promise.reject(reason);
    }
}
