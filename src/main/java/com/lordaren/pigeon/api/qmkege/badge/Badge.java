/*
 * Exposes a single JavaScript-callable method, badgeShare, which finds the native handler
 * registered for this module's engine when it is called and forwards the call to it. When no
 * handler is registered, it rejects the promise itself with the shared not-implemented error.
 */
package com.lordaren.pigeon.api.qmkege.badge;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Evvivo module "BadgeApi"; it forwards each call to the native handler registered for this
 * module's engine.
 */
@HippyNativeModule(name = "BadgeApi")
public class Badge extends HippyNativeModuleBase {
    public int engineId = -1;

    public Badge(HippyEngineContext context) {
        super(context);
        this.engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20L);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

        @HippyMethod(name = "badgeShare")
        public void badgeShare(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null params map is sent as an empty string, not as "{}". The promise is handed over
        // unsettled, so from here on the handler must resolve or reject it.
        handler.callNative("badgeShare", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
}
