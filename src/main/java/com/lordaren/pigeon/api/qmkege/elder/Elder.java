/*
 * Routes three elder-mode calls from script to native code through the NativeCallHandler
 * registered for the owning engine, which is looked up fresh on each call. The handler receives
 * the call name, the arguments as JSON text (an empty string for a null map) and the promise, and
 * it is left to settle that promise. When no handler is registered, the promise is rejected here
 * instead.
 */
package com.lordaren.pigeon.api.qmkege.elder;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "ElderApi"; each method relays to the handler registered for this engine.
 */
@HippyNativeModule(name = "ElderApi")
public class Elder extends HippyNativeModuleBase {

    public int engineId = -1;

    public Elder(HippyEngineContext context) {
        super(context);
        // Overwrites the -1 default with the engine id that every lookup below relies on.
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "getEldersModeStatus")
    public void getEldersModeStatus(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("getEldersModeStatus", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "onEldersModeStatusChanged")
    public void onEldersModeStatusChanged(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // Although it is named like a change event, this is a call from script like the others and
        // is forwarded with its own promise; nothing here pushes events back.
        handler.callMethod("onEldersModeStatusChanged", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "openEldersModeSetting")
    public void openEldersModeSetting(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("openEldersModeSetting", map != null ? map.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

}
