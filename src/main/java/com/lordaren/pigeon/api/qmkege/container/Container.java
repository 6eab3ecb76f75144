/*
 * Bridges a script call to native code: getSize looks up the handler registered under this
 * module's engine id at call time and passes it the method name, the arguments as JSON text and
 * the promise, rejecting the promise itself only when no handler is found.
 */
package com.lordaren.pigeon.api.qmkege.container;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "ContainerApi"; each method forwards to the handler registered for this
 * engine.
 */
@HippyNativeModule(name = "ContainerApi")
public class Container extends HippyNativeModuleBase {

    public int engineId = -1;

    public Container(HippyEngineContext context) {
        super(context);
        // Binds the module to one engine by replacing the -1 default, and every later lookup uses
        // this id.
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "getSize")
    public void getSize(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map is sent as an empty string, not as "{}".
        handler.callMethod("getSize", map != null ? map.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

}
