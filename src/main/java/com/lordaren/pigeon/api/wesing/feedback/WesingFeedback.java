/*
 * Exposes one script-callable feedback method that forwards its arguments, turned into JSON text,
 * to the native handler registered for this module's engine. When no handler is registered it
 * rejects the promise with a fixed error map instead. The engine id is read once in the
 * constructor and reused for every lookup.
 */
package com.lordaren.pigeon.api.wesing.feedback;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/*
 * 反馈模块
 */
@HippyNativeModule(name = "WesingFeedback")
public class WesingFeedback extends HippyNativeModuleBase {
    /**
     * Holds -1 only until the constructor copies the context's engine id; it is the key for every
     * registry lookup.
     */
    public int engineId = -1;

    public WesingFeedback(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20L);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    /*
     * 获取业务错误码映射
     */
    @HippyMethod(name = "getBusinessErrorMap")
    public void getBusinessErrorMap(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // A null argument map is sent as an empty string; the promise goes to the handler
            // unsettled.
            handler.call("getBusinessErrorMap", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

}
