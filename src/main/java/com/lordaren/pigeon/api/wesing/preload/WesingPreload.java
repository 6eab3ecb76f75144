/*
 * Forwards two script methods, one listing and one loading call, to the handler registered for
 * this module's engine. Each sends its exposed name, the argument map as JSON text and the
 * caller's promise. The class keeps only the engine id, so it does not require calling the listing
 * method before the loading one. When no handler is registered, both reject with code -20.
 */
package com.lordaren.pigeon.api.wesing.preload;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "WesingPreloadApi")
public class WesingPreload extends HippyNativeModuleBase {
    /**
     * Set once in the constructor from the context's engine id.
     */
    public int engineId = -1;

    public WesingPreload(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Fails the promise with a map holding code -20 and a fixed message.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20L);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    @HippyMethod(name = "ws_getList")
    public void ws_getList(HippyMap map, Promise promise) {
        // A fresh registry lookup happens on each call.
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("ws_getList", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

    @HippyMethod(name = "ws_load")
    public void ws_load(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // A null argument map is sent as an empty string instead of JSON.
            handler.call("ws_load", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

}
