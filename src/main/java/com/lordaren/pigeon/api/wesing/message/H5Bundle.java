/*
 * Forwards three script-callable methods to the native handler registered for this module's
 * engine. Each sends its exposed name, the argument map as JSON text and the caller's promise.
 * Each call looks the handler up again, and the module keeps no state other than the engine id, so
 * the registering, unregistering and direct calls are independent here. Nothing in this class
 * enforces that a register call comes before its matching unregister.
 */
package com.lordaren.pigeon.api.wesing.message;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "H5Bundle")
public class H5Bundle extends HippyNativeModuleBase {
    /**
     * Set from the context in the constructor; all three methods read it.
     */
    public int engineId = -1;

    public H5Bundle(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Shared failure path: a map with code -20 and a message, sent through the promise's reject.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20L);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    /**
     * The registry is read on every call, so a handler added after construction is still found.
     */
    @HippyMethod(name = "registerws_onH5BundleLoading")
    public void registerws_onH5BundleLoading(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // A null argument map becomes an empty string rather than a JSON object.
            handler.call("registerws_onH5BundleLoading", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

    @HippyMethod(name = "unregisterws_onH5BundleLoading")
    public void unregisterws_onH5BundleLoading(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("unregisterws_onH5BundleLoading", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

    /**
     * Passes the promise on unsettled, like the other two methods.
     */
    @HippyMethod(name = "ws_onH5BundleLoading")
    public void ws_onH5BundleLoading(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("ws_onH5BundleLoading", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

}
