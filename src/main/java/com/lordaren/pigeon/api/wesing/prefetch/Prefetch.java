/*
 * Passes a prefetched-data request from script code to the handler registered for this module's
 * engine. The arguments become JSON text and the caller's promise is passed on unsettled. With no
 * handler found the promise is rejected with code -20 and a fixed message.
 */
package com.lordaren.pigeon.api.wesing.prefetch;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/*
 * 预拉取API
 */
@HippyNativeModule(name = "PrefetchApi")
public class Prefetch extends HippyNativeModuleBase {
    /**
     * Filled from the context at construction and used as the lookup key.
     */
    public int engineId = -1;

    public Prefetch(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Rejects with a structured map so callers can check the numeric code.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20L);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    /*
     * 获取预拉取数据
     */
    @HippyMethod(name = "getData")
    public void getData(HippyMap map, Promise promise) {
        // Looked up on every call, so registration may happen after the module exists.
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("getData", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

}
