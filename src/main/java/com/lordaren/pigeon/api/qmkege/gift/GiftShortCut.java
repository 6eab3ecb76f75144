/*
 * Exposes the GiftShortCutApi module to Hippy script with two calls, quickSendGift and
 * webSendGift. Each call follows the same path: it looks up the native handler for this module's
 * engine id and forwards the call name, the argument map as JSON text, and the promise. With no
 * handler registered, the promise is rejected with a code of -20.
 */
package com.lordaren.pigeon.api.qmkege.gift;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * GiftShortCutApi
 */
@HippyNativeModule(name = "GiftShortCutApi")
public class GiftShortCut extends HippyNativeModuleBase {
    
    public int engineId = -1;
    
    public GiftShortCut(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }
    
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    
    @HippyMethod(name = "quickSendGift")
    public void quickSendGift(HippyMap param, Promise promise) {
        // Looked up at call time by engine id. A null result ends the call after the rejection.
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The handler gets the same name the script used, and an empty string when the map is
        // null. It then owns settling the promise.
        qmkegeHandler.call("quickSendGift", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "webSendGift")
    public void webSendGift(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("webSendGift", param != null ? param.toJSONObject().toString() : "", promise);
    }
}
