/*
 * Passes the Hippy teenModeStatusChanged call to the NativeCallHandler that HandlerRegistry holds
 * for this module's engine id, sending the call name, the arguments as JSON text and the caller's
 * promise.
 */
package com.lordaren.pigeon.api.playlet.setting;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "PlayletSettingApi")
public class PlayletSetting extends HippyNativeModuleBase {
    public int engineId = -1;
    public PlayletSetting(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Used when the registry holds no handler for the engine id; the promise is rejected with a
     * map whose code is -20 and whose message is a short text.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap res = new HippyMap();
        res.pushLong("code", -20);
        res.pushString("message", "not implement yet");
        promise.reject(res);
    }
    @HippyMethod(name = "teenModeStatusChanged")
    public void teenModeStatusChanged(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("teenModeStatusChanged", params != null ? params.toJSONObject().toString() : "", promise);
    }
}
