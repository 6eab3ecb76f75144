/*
 * Exposes a PrefetchApi module to Hippy script code. Its getData call is forwarded to the
 * NativeCallHandler registered for this module's engine, with the arguments as JSON text and the
 * script's promise passed along. When no handler is found, the promise is rejected with code -20
 * instead.
 */
package com.lordaren.pigeon.api.qmkege.prefetch;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import registry.HandlerRegistry;

@HippyNativeModule(name = "PrefetchApi")
public class Prefetch extends HippyNativeModuleBase {
  public int engineId = -1;

  public Prefetch(HippyEngineContext context) {
    super(context);
    engineId = context.getEngineId();
  }

  public final void rejectNotImplemented(Promise promise) {
    HippyMap resultMap = new HippyMap();
    resultMap.pushLong("code", -20);
    resultMap.pushString("message", "not implement yet");
    promise.reject(resultMap);
  }

  @HippyMethod(name = "getData")
  public void getData(HippyMap data, Promise promise) {
    // Looked up on every call rather than cached, so a handler registered after this module was
    // built is still found.
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    handler.invoke("getData", data != null ? data.toJSONObject().toString() : "", promise);
  }
}
