/*
 * Exposes a Hippy module named JooxApp with a single log method that forwards its parameters as
 * JSON text to the handler registered for this engine, or rejects with code -20 when none exists.
 */
package com.lordaren.pigeon.api.joox.unary;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * java  native  basic implement class
 */
@HippyNativeModule(name = "JooxApp")
public class JooxApp extends HippyNativeModuleBase {

    /**
     * Registry key, copied from the engine context in the constructor.
     */
    public int engineId = -1;

    public JooxApp(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    
    /**
     * log: 输出日志
     *
     */
    @HippyMethod(name = "log")
    public void log(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // Even logging returns through the promise, so the script gets a rejection rather than
            // a silent drop when no handler is registered.
            handler.call("log", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
}
