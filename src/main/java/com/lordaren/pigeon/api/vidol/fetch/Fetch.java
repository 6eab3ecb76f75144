/*
 * Exposes one promise-based method, fetchWithBuffer, which forwards its arguments as JSON text to
 * the native handler registered for this engine, or rejects with code -20 and a fixed message when
 * no handler is registered.
 */
package com.lordaren.pigeon.api.vidol.fetch;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "FetchApi")
public class Fetch extends HippyNativeModuleBase {
    public int engineId = -1;

    public Fetch(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    //未实现错误
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

    
    @HippyMethod(name = "fetchWithBuffer")
    public void fetchWithBuffer(HippyMap params, Promise promise) {
        // Looked up on every call instead of being cached in the constructor, so a handler
        // registered after this module is created is still found.
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("fetchWithBuffer", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
}
