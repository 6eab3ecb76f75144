/*
 * Forwards one Hippy call to the NativeCallHandler registered for this module's engine id, passing
 * the method name, the arguments as a JSON string and the caller's promise.
 */
package com.lordaren.pigeon.api.playlet.pay;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "PlayletCommonApi")
public class PlayletCommon extends HippyNativeModuleBase {
    public int engineId = -1;
    public PlayletCommon(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "AlbumPayCallback")
    public void AlbumPayCallback(HippyMap params, Promise promise) {
        // The registry is read on every call rather than once in the constructor, so the handler
        // used is whichever one is registered for the engine id at call time.
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("AlbumPayCallback", params != null ? params.toJSONObject().toString() : "", promise);
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap res = new HippyMap();
        res.pushLong("code", -20);
        res.pushString("message", "not implement yet");
        promise.reject(res);
    }
}
