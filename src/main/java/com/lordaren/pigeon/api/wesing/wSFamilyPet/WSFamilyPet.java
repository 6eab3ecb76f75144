/*
 * Exposes one pet-upgrade call to script and forwards it, with the request as JSON text and the
 * promise, to the native handler registered for this module's engine id, or rejects the promise
 * when none is registered.
 */
package com.lordaren.pigeon.api.wesing.wSFamilyPet;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "WSFamilyPet")
public class WSFamilyPet extends HippyNativeModuleBase {
    public WSFamilyPet(HippyEngineContext context) {
      super(context);
      this.engineId = context.getEngineId();
    }

    public int engineId = -1;

    /**
     * Rejects with the long code -20 and a fixed message whenever no handler is registered for the
     * engine.
     */
    public final void rejectNotImplemented(Promise promise) {
      HippyMap error = new HippyMap();
      error.pushLong("code", -20);
      error.pushString("message", "not implement yet");
      promise.reject(error);
    }

    @HippyMethod(name = "wsNotifyPetUpgrade")
    public void wsNotifyPetUpgrade(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      // A null request is passed on as an empty string. The promise is not settled here; that is
      // left to the handler.
      handler.call("wsNotifyPetUpgrade", request != null ? request.toJSONObject().toString() : "", promise);
    }
}
