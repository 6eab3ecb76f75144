/*
 * Exposes three script methods whose calls are all handed to the native handler for this module's
 * engine id: a progress update plus matching register and unregister entries. Each passes its own
 * exposed name, the arguments as JSON text and the promise unchanged. No shared state beyond the
 * engine id exists, so calling these in any order, or twice, is decided entirely by the handler.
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

@HippyNativeModule(name = "WesingActBoss")
public class WesingActBoss extends HippyNativeModuleBase {
    /**
     * Copied from the context at construction; starts at -1 only as a placeholder.
     */
    public int engineId = -1;

    public WesingActBoss(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Gives script code a structured error with numeric code -20 when no native handler exists.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20L);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    /**
     * Looks up the handler anew per call rather than caching it.
     */
    @HippyMethod(name = "onUpdateBossProgress")
    public void onUpdateBossProgress(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("onUpdateBossProgress", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

    /**
     * Forwarded exactly like the update call; only the name string differs.
     */
    @HippyMethod(name = "registeronUpdateBossProgress")
    public void registeronUpdateBossProgress(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("registeronUpdateBossProgress", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

    /**
     * With a missing handler this rejects, just as the register call would.
     */
    @HippyMethod(name = "unregisteronUpdateBossProgress")
    public void unregisteronUpdateBossProgress(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("unregisteronUpdateBossProgress", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

}
