/*
 * Exposes a SafetyApi module whose goRiskValidatePage call is routed to the NativeCallHandler
 * registered for this engine, carrying the arguments as JSON text and the promise, or is rejected
 * with code -20 if no handler exists.
 */
package com.lordaren.pigeon.api.qmkege.safety;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import registry.HandlerRegistry;

@HippyNativeModule(name = "SafetyApi")
public class Safety extends HippyNativeModuleBase {
  public int engineId = -1;

  public Safety(HippyEngineContext context) {
    super(context);
    engineId = context.getEngineId();
  }

  public final void rejectNotImplemented(Promise promise) {
    HippyMap resultMap = new HippyMap();
    resultMap.pushLong("code", -20);
    resultMap.pushString("message", "not implement yet");
    promise.reject(resultMap);
  }

  @HippyMethod(name = "goRiskValidatePage")
  public void goRiskValidatePage(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      // The early return stops the invoke below from running on a null handler once the promise
      // has been rejected.
      rejectNotImplemented(promise);
      return;
    }
    handler.invoke("goRiskValidatePage", data != null ? data.toJSONObject().toString() : "", promise);
  }
}
