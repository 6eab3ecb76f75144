/*
 * Exposes a single method, vidolGetNetworkType, that forwards to the native handler registered for
 * this engine; the answer reaches JS only through the promise that handler receives, and a missing
 * handler rejects it with code -20.
 */
package com.lordaren.pigeon.api.vidol.vidolDevice;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "VidolDevice")
public class VidolDevice extends HippyNativeModuleBase {
    public int engineId = -1;

    public VidolDevice(HippyEngineContext context) {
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

    
    @HippyMethod(name = "vidolGetNetworkType")
    public void vidolGetNetworkType(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // Arguments are serialized with toJSONObject; a null params map sends an empty string
        // instead of JSON text, so the handler sees no object in that case.
        callHandler.call("vidolGetNetworkType", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
}
