/*
 * Exposes a one-method Hippy module named JooxCommon that forwards jooxTest to the handler
 * registered for this engine, or rejects the promise with code -20 when none is registered.
 */
package com.lordaren.pigeon.api.joox.common;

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
@HippyNativeModule(name = "JooxCommon")
public class JooxCommon extends HippyNativeModuleBase {

    /**
     * Key for the registry lookup, copied from the context at construction.
     */
    public int engineId = -1;

    public JooxCommon(HippyEngineContext context) {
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
     * jooxTest: 测试
     *
     */
    @HippyMethod(name = "jooxTest")
    public void jooxTest(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // A null parameter map is sent as an empty string rather than as JSON text; the
            // promise is left for the handler to settle.
            handler.call("jooxTest", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
}
