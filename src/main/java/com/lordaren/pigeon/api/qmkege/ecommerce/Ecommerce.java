/*
 * Forwards two commerce calls from script to native code. Each one looks up the engine's
 * NativeCallHandler at call time and hands it the method name, the map as JSON text and the
 * promise. Because the lookup happens per call rather than once, it does not matter whether the
 * handler is registered before or after the module is created. Settling the promise is left to the
 * handler; this class rejects only when the lookup returns null.
 */
package com.lordaren.pigeon.api.qmkege.ecommerce;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "EcommerceApi"; both methods forward to this engine's registered handler or
 * reject with -20.
 */
@HippyNativeModule(name = "EcommerceApi")
public class Ecommerce extends HippyNativeModuleBase {

    public int engineId = -1;

    public Ecommerce(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "displayLiveProduct")
    public void displayLiveProduct(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            // Returning right after the rejection keeps the promise from also reaching callMethod
            // on a null handler.
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("displayLiveProduct", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "switchEcommerceMode")
    public void switchEcommerceMode(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map is sent as "" rather than "{}", so the handler sees two different forms for
        // "no arguments".
        handler.callMethod("switchEcommerceMode", map != null ? map.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

}
