/*
 * Exposes a Hippy module named JooxUI whose only method, getSkinInfo, asks the handler registered
 * for this engine and passes it the promise; without a handler the promise is rejected with code
 * -20.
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
@HippyNativeModule(name = "JooxUI")
public class JooxUI extends HippyNativeModuleBase {

    /**
     * Key for the per-call registry lookup, copied from the context at construction.
     */
    public int engineId = -1;

    public JooxUI(HippyEngineContext context) {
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
     * getSkinInfo: 获取皮肤信息
     *
     */
    @HippyMethod(name = "getSkinInfo")
    public void getSkinInfo(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // The result reaches the script only if the handler settles the promise, since this
            // method does not resolve it itself.
            handler.call("getSkinInfo", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
}
