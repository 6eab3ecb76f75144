/*
 * Forwards the single script method stageEffectSetSettings, exported under StageSettingsApi, to
 * the handler registered for this module's engine id. It rejects with code -20 when the registry
 * returns null.
 */
package com.lordaren.pigeon.api.qmkege.ktvStageSettings;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "StageSettingsApi")
public class StageSettings extends HippyNativeModuleBase {

    public int engineId = -1;

    public StageSettings(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }


    public final void rejectNotImplemented(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "stageEffectSetSettings")
    public void stageEffectSetSettings(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The settings reach the handler only as the JSON text of args, or as the empty string
        // when script passes no map; nothing is validated here.
        impl.call("stageEffectSetSettings", (args != null) ? args.toJSONObject().toString() : "", promise);
    }



}
