/*
 * Passes three script calls to native code by looking up this engine's NativeCallHandler each time
 * and handing it the call name, the JSON form of the map and the promise. A missing handler ends
 * the call with a rejection built by rejectNotImplemented, and the method returns without touching
 * the handler. Nothing is cached between calls, so adding or removing a handler takes effect on
 * the next call.
 */
package com.lordaren.pigeon.api.qmkege.family;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "FamilyApi"; methods forward to this engine's handler, or reject with -20
 * when none is registered.
 */
@HippyNativeModule(name = "FamilyApi")
public class Family extends HippyNativeModuleBase {

    public int engineId = -1;

    public Family(HippyEngineContext context) {
        super(context);
        // The engine id is read once at construction and used as the registry key for every call.
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "changeTitleColor")
    public void changeTitleColor(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("changeTitleColor", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "refreshRedDots")
    public void refreshRedDots(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The handler sees the literal passed here, not the Java method name, so renaming the Java
        // method alone leaves the call the handler receives unchanged.
        handler.callMethod("refreshRedDots", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "setSideBar")
    public void setSideBar(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("setSideBar", map != null ? map.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

}
