/*
 * Forwards the Hippy getData call to the NativeCallHandler registered for this engine id, along
 * with the arguments as a JSON string and the caller's promise. When no handler is registered, it
 * rejects the promise with code -20.
 */
package com.lordaren.pigeon.api.playlet.prefetch;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "PlayletPrefetchApi")
public class PlayletPrefetch extends HippyNativeModuleBase {
    public int engineId = -1;
    public PlayletPrefetch(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap res = new HippyMap();
        res.pushLong("code", -20);
        res.pushString("message", "not implement yet");
        promise.reject(res);
    }
    @HippyMethod(name = "getData")
    public void getData(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // This method does not settle the promise on this path; it hands the promise to the
        // handler along with the call name and the JSON text.
        handler.invoke("getData", params != null ? params.toJSONObject().toString() : "", promise);
    }
}
