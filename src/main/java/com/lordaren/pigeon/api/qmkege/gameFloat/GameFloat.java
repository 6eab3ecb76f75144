/*
 * Exposes the GameFloatApi module to Hippy script with four calls that share one path. Each call
 * fetches the native handler registered for this module's engine id and forwards the call's name,
 * its argument map as JSON text, and the script's promise. When no handler is registered, the
 * promise is rejected here with a fixed error map instead.
 */
package com.lordaren.pigeon.api.qmkege.gameFloat;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * GameFloatApi
 */
@HippyNativeModule(name = "GameFloatApi")
public class GameFloat extends HippyNativeModuleBase {
    
    /**
     * Filled in by the constructor from the context and used as the registry key on each call.
     */
    public int engineId = -1;
    
    public GameFloat(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }
    
    /**
     * Settles the promise itself, with a code of -20 and a message, because in this path no
     * handler exists to do it.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    
    @HippyMethod(name = "controlGameFloat")
    public void controlGameFloat(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("controlGameFloat", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "getGameFloatDefaultData")
    public void getGameFloatDefaultData(HippyMap param, Promise promise) {
        // Queries such as this one are forwarded the same way as updates. Any result reaches
        // script only through the handler settling the promise.
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("getGameFloatDefaultData", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "getGameFloatStatus")
    public void getGameFloatStatus(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("getGameFloatStatus", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "updateGameFloatData")
    public void updateGameFloatData(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("updateGameFloatData", param != null ? param.toJSONObject().toString() : "", promise);
    }
}
