/*
 * Exposes the FollowGuideApi module to Hippy script with two calls, follow and showPop, that run
 * the same steps. Each call looks up a native handler by this module's engine id, turns its
 * argument map into JSON text, and passes that text to the handler together with the call's name
 * and the script's promise. If no handler is registered for the engine, the promise is rejected
 * with a fixed error map.
 */
package com.lordaren.pigeon.api.qmkege.followGuide;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * FollowGuideApi
 */
@HippyNativeModule(name = "FollowGuideApi")
public class FollowGuide extends HippyNativeModuleBase {
    
    /**
     * Starts at -1 and is set from the context in the constructor. Each call looks up its handler
     * by this value, so reassigning it sends later calls to another engine's handler.
     */
    public int engineId = -1;
    
    public FollowGuide(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }
    
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    
    @HippyMethod(name = "follow")
    public void follow(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("follow", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "showPop")
    public void showPop(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("showPop", param != null ? param.toJSONObject().toString() : "", promise);
    }
}
