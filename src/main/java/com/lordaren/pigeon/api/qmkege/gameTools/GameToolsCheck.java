/*
 * Exposes the GameToolsCheckApi module to Hippy script with one call, GetCurrentGameStatus. The
 * call forwards its name, its argument map as JSON text, and the promise to the native handler
 * registered for this module's engine id. If there is no handler, the promise is rejected.
 */
package com.lordaren.pigeon.api.qmkege.gameTools;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * GameToolsCheckApi
 */
@HippyNativeModule(name = "GameToolsCheckApi")
public class GameToolsCheck extends HippyNativeModuleBase {
    
    public int engineId = -1;
    
    public GameToolsCheck(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }
    
    @HippyMethod(name = "GetCurrentGameStatus")
    public void GetCurrentGameStatus(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            // Declared further down in this class. It rejects with a code of -20 and a message
            // map, the same shape as the sibling modules.
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("GetCurrentGameStatus", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
}
