/*
 * Exposes a SuperSoundApi module whose setSoundEffect call goes to the NativeCallHandler
 * registered under this module's engine id, along with the arguments as JSON text and the promise;
 * if the registry has none, the promise is rejected with code -20.
 */
package com.lordaren.pigeon.api.qmkege.supersound;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import registry.HandlerRegistry;

@HippyNativeModule(name = "SuperSoundApi")
public class SuperSound extends HippyNativeModuleBase {
  /**
   * Public and not final, so code outside the class can change which engine's handler later calls
   * resolve to.
   */
  public int engineId = -1;

  public SuperSound(HippyEngineContext context) {
    super(context);
    engineId = context.getEngineId();
  }

  public final void rejectNotImplemented(Promise promise) {
    HippyMap resultMap = new HippyMap();
    resultMap.pushLong("code", -20);
    resultMap.pushString("message", "not implement yet");
    promise.reject(resultMap);
  }

  @HippyMethod(name = "setSoundEffect")
  public void setSoundEffect(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    handler.invoke("setSoundEffect", data != null ? data.toJSONObject().toString() : "", promise);
  }
}
